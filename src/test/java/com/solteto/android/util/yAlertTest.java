/*
 * Robolectric tests drive yAlert against a fully set-up Activity, fetch the dialog it shows
 * through ShadowAlertDialog and press its buttons. Each listener made by record appends its name
 * to clicked, so the order of that list shows which buttons ran and in what sequence. The main
 * looper is idled after clicks so that the queued click handling has run before the list is
 * checked.
 */
package com.solteto.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class yAlertTest {

    /**
     * JUnit makes a new instance of the class for each test method, so activity and clicked start
     * fresh every time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> clicked = new ArrayList<String>();

    private DialogInterface.OnClickListener record(final String name) {
        return (dialog, which) -> clicked.add(name);
    }

    @Test
    public void showAlertShowsMessageAndRunsListener() {
        new yAlert(activity).showAlert(0, "Title", "Message", "OK", record("ok"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers a button click as a message on the main looper, so without idling,
        // clicked would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), clicked);
    }

    @Test
    public void showInputAlertHoldsTheViewWithOneOrTwoButtons() {
        EditText input = new EditText(activity);
        // In the two-button form the second button takes the neutral slot, as the assertion below
        // checks.
        new yAlert(activity).showInputAlert(0, "Name", input, "OK", record("ok"), "Later", record("later"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertSame(input, shadowOf(dialog).getView());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // This click is not flushed here; the later idle runs it together with the OK click, which
        // is why "later" comes first in the list.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();

        new yAlert(activity).showInputAlert(0, "Name", new EditText(activity), "OK", record("ok"));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With only one button the neutral slot is hidden.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("later", "ok"), clicked);
    }
}
