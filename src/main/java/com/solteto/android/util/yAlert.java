/*
 * Builds and at once shows alert dialogs from the Context given at construction, with an icon, a
 * title and either a message or a caller-supplied view. Each call makes a new builder, so the
 * dialogs share only that Context. No dialog is returned, so the caller can react only through the
 * button listeners it passes in.
 */
package com.solteto.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class yAlert {

    /**
     * Used for every builder for this object's whole life.
     */
    private Context context;

    public yAlert(Context context) {
        this.context = context;
    }

    // Alert를 띄운다.
    public void showAlert(
            int icon,
            String title,
            String message,
            String buttonText,
            DialogInterface.OnClickListener buttonListener) {
        // Message dialog with a single positive button.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, buttonListener);

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();

    }

    // 사용자로부터 뭔가를 입력받아야 하는 경우 사용한다.
    public void showInputAlert(
            int icon,
            String title,
            View view,
            String button1Text,
            DialogInterface.OnClickListener button1Listener,
            String button2Text,
            DialogInterface.OnClickListener button2Listener) {
        // The second button is set as the neutral button, not the negative one, so its listener
        // receives DialogInterface.BUTTON_NEUTRAL as the button id.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder
                .setIcon(icon)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(button1Text, button1Listener)
                .setNeutralButton(button2Text, button2Listener);

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    // 사용자로부터 뭔가를 입력받아야 하는 경우 사용한다.
    public void showInputAlert(
            int icon,
            String title,
            View view,
            String button1Text,
            DialogInterface.OnClickListener button1Listener
    ) {
        // Single-button variant; input has to be read from the passed view inside the listener,
        // since nothing else returns it.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder
                .setIcon(icon)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(button1Text, button1Listener);

        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }
}
