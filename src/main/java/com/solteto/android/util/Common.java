package com.solteto.android.util;

import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 자주 사용되는 기본 함수를 정의한다.
 * <p>
 * 이 클래스에서는 'static'로 선언된 메소드를 정의 한다.
 *
 */
public class Common {

    /**
     * 문자열의 널체크를 위한 함수
     * <pre>
     *     Common.isNull("ABC");                 // return false
     *     Common.isNull("ABc".toUpperCase());   // return false
     *     Common.isNull(String.valueOf(111));   // return false
     *     Common.isNull("");              	     // return true
     *     Common.isNull("".toUpperCase());      // return true
     *     Common.isNull(null);                  // return true
     * </pre>
     *
     * @param s (String) 테스트할 문자열
     * @return s가 null 또는 nullString이면 true, 아니면 false
     */
    public static boolean isNull(String s) {
        // Only null and the exact empty string count as empty here; unlike cm.isNull, a
        // whitespace-only string such as " " returns false.
        if (s == null) {
            return true;
        } else if (s.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * 숫자형데이터를 넣으면 숫자 사이에 1000단위 구분 콤마가 들어간 문자열을 리턴한다.
     * 
     * @param num (long) 변환할 숫자
     * @return 콤마가 포함된 문자열
     */
    public static String addComma(long num) {
        // "#,##0" groups digits by three and always keeps at least one digit, e.g. 1234567 gives
        // "1,234,567", -1500 gives "-1,500" and 0 gives "0". The separator comes from the default
        // locale.
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(num);
    }

    /**
     * HashMap의 key와 value를 문자열로 변환하고 "\n"으로 연결한다.
     * <pre>
     * HashMap.val => Path
     * <i>예제 : key1 - value1, key2 - value12, ...</i>
     * => <u><code>key1=value1<br>key2=value12<br>....</code></u>
     * </pre>
     *
     * @param map key=Object Type, value=(String Type) HashMap타입 변수
     * @return Path타입으로 변환된 문자열
     */
    public static String HahsMap2Path(HashMap<String, String> map) {
        // Entries come out in HashMap iteration order, not insertion order. An empty map returns
        // "".
        String key, path = "";

        // 좀더 쉬운 연산을 위해서 객체를 배열화 한다.
        Object[] keyset = map.keySet().toArray();
        for (int i = 0; i < keyset.length; i++) {
            key = (String) keyset[i];
            // After the first entry path is never empty because "=" is always appended, so every
            // later entry is preceded by exactly one "\n".
            path += (isNull(path) ? "" : "\n") + key + "=" + map.get(key);
        }
        return path;
    }

    /**
     * Path안에 KeyValue를 키값과 매핑하여 HashMap에 넣는다.
     * <pre>
     *    Path => HashMap<String, String>.val
     *    <i>예제 : <code>key1=value1<br>key2=value12<br>....</code></i>
     *    => <u>key1 - value1, key2 - value12, ...</u>
     * </pre>
     *
     * @param path KeyValue타입으로 이루어진 문자열 (KeyValue가 여러개인경우 \n으로 구분)
     * @return 키값을 사용한 KeyValue타입값이 들어가 있는 HashMap
     */
    public static HashMap<String, String> Path2HashMap(String path) {
        int i;

        HashMap<String, String> map = new HashMap<String, String>();

        String sKey, sVal;

        // Split drops trailing empty lines, but an empty path still yields one empty line and so
        // the map {"" = ""}. A null path throws NullPointerException.
        String arr[] = path.split("\n");
        for (i = 0; i < arr.length; i++) {
            // A line with no "=" becomes a key with an empty value.
            if (arr[i].indexOf("=") == -1) {
                sKey = arr[i];
                sVal = "";
            } else {
                // Splits at the first "=" only, so "a=b=c" gives key "a" and value "b=c". If a key
                // repeats, the later line wins.
                sKey = arr[i].substring(0, arr[i].indexOf("="));
                sVal = arr[i].substring(arr[i].indexOf("=") + 1);
            }
            map.put(sKey, sVal);
        }
        return map;
    }

    /**
     * 해당 ViewGroup에 있는 모든 View객체들을 제거한다.
     * <pre>
     *     RelativeLayout reLayout = (RelativeLayout)findViewById(R.id.re_layout_01);
     *     Common.removeAllView(reLayout);     // RelativelLayout안에 있는 모든 객체 제거
     * </pre>
     *
     * @param vg (ViewGroup) 삭제할 ViewGroup객체
     */
    public static void removeAllView(ViewGroup vg)
    {
        // Children are copied into an array first, so removing views does not shift the indexes
        // being walked. Nested groups are emptied depth-first before the parent.
        View []vChild = getChildViews(vg);
        for (int i = 0; i < vChild.length; i++)
        {
            if(vChild[i] instanceof ViewGroup )
            {
                removeAllView((ViewGroup)vChild[i]);
                try
                {
                    ((ViewGroup)vChild[i]).removeAllViews();
                }
                catch(Exception e){e.printStackTrace();}
            }
        }
        vg.removeAllViews();
    }

    /**
     * ViewGroup내의 Child객체를 얻는다.
     * <pre>
     *     RelativeLayout reLayout = (RelativeLayout)findViewById(R.id.re_layout_01);
     *     View []arrView = getChildViews(reLayout);     // RelativelLayout내의 Child객체를 가져온다.
     * </pre>
     *
     * @param vg (ViewGroup) child객체를 얻을 ViewGroup객체
     * @return ViewGroup내의 Child View객체
     */
    private static View []getChildViews(ViewGroup vg)
    {
        View[] vViews  = new View[vg.getChildCount()];
        for(int i = 0; i < vViews.length; i++)
        {
            vViews[i] = vg.getChildAt(i);
        }
        return vViews;
    }

    /**
     * 문자열 앞부분의 숫자를 읽어서 정수형으로 바꾼다.
     * <pre>
     *     Common.ATOI("123456");   // return 123456
     *     Common.ATOI("");   		// return 0
     * </pre>
     *
     * @param s (String) 변환할 문자열
     * @return return int[s를 int형으로 변환한 값]
     */
    public static int ATOI(String s)
    {
        // Reads only the leading digits, with "-" allowed only as the first character: "12ab"
        // gives 12, "-7x" gives -7, and "a12" or " 12" give 0.
        if(Common.isNull(s)) return 0;
        int i;
        String str = "";
        for(i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if((c >= '0' && c <= '9') || (c == '-' && i == 0))
            {
                str += s.substring(i,i+1);
            }
            else
            {
                break;
            }
        }
        if(isNull(str)) return 0;
        try
        {
            // A lone "-" or a value outside the int range fails to parse and falls through to 0.
            return Integer.parseInt(str);
        }
        catch(Exception e){}
        return 0;
    }

    /**
     * int 형을 문자열 타입으로 변환시켜준다.
     * <pre>
     *     int nVal = 1000;
     *     ref Common.ITOA(nVal);   // return 1000
     *     ref Common.ITOA(0);   	// return 0
     *     ref Common.ITOA(-238);   // return -238
     * </pre>
     * @param n (int) 변환할 정수 변수
     *
     * @return n정수의 문자열형 String 반환값
     */
    public static String ITOA(int n){
        return Integer.toString(n);
    }
}
