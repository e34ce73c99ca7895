/*
 * Launches the app's launcher activity under Robolectric, prints the activity and application
 * class names, then walks the window's view tree and prints each shown text. It asserts nothing,
 * so its output is only for reading.
 */
package com.dorrorio.scorekeeper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as the launcher would, and prints the texts its first screen shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println(screen.getClass().getSimpleName() + " in " + screen.getApplication().getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks depth-first in child order: a shown TextView prints its text and is not descended
     * into, while any other ViewGroup has each child visited in turn. Buttons are TextViews, so
     * their labels print too.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
