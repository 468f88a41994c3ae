/*
 * Shows short toasts for fixed app messages, passing either a string resource id or an already
 * resolved string. The sent and not-sent helpers put the caller's text in front of a resource
 * string.
 */
package com.lorrorel.utils;

import android.content.Context;
import android.widget.Toast;

import com.lorrorel.R;

public class ToastUtility
{
    public static void showPleaseTryLater(Context context)
    {
        show(context, R.string.please_try_later);
    }



    public static void showSuccessfullLogin(Context context)
    {
        show(context, R.string.successfully_login);
    }
    public static void showComingSoon(Context context)
    {
        show(context, R.string.coming_soon);
    }
    /**
     * Toast resolves the resource id itself, so there is no getString call here, unlike the string
     * overload.
     */
    private static void show(Context context, int id)
    {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    private static void show(Context context, String string)
    {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * The two parts are joined with no separator, so "Email" is followed directly by the resource
     * text. A null value for what shows up as the text "null".
     */
    public static void sentSuccessfully(Context context,String what)
    {
        show(context, (what+context.getString(R.string.sent_successfully)));
    }

    public static void NotSentSuccessfully(Context context,String what)
    {
        show(context, (what+context.getString(R.string.not_sent)));
    }

    public static void showTwitterExceedMessage(Context context) {
        show(context, context.getString(R.string.twitter_message_exceed_string));
    }

    public static void showNoNetworkSelected(Context context) {
        show(context, context.getString(R.string.no_network_selected));
    }
}
