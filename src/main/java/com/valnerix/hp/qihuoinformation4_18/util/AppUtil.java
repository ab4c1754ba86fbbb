package com.valnerix.hp.qihuoinformation4_18.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Helpers of the main screen: switching the tab fragments and keeping values in SharedPreferences.
 */
public class AppUtil {

    /**
     * Keeps the fragments of one container, each under its key, and shows one of them at a time.
     */
    public static class FragmentSwitcher {

        private Bundle savedInstanceState;
        private FragmentManager fragmentManager;
        private Map<Object, Fragment> fragments;
        private Object currentKey;

        /**
         * The activity is the one that owns fragmentManager; the switcher works through the manager
         * alone.
         */
        public FragmentSwitcher(Bundle savedInstanceState, Activity activity, FragmentManager fragmentManager) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
        }

        /**
         * Adds every fragment of the map to the container, tagged with its key, and shows only the
         * one of firstKey. After a re-creation the manager already holds the fragments added
         * before: those are taken in place of the new ones in the map, and the one still shown
         * becomes the current one.
         */
        public void setup(Map<Object, Fragment> fragments, int containerId, Object firstKey) {
            this.fragments = fragments;
            currentKey = firstKey;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Map.Entry<Object, Fragment> entry : fragments.entrySet()) {
                String tag = String.valueOf(entry.getKey());
                Fragment restored = savedInstanceState == null ? null : fragmentManager.findFragmentByTag(tag);
                if (restored != null) {
                    entry.setValue(restored);
                    if (!restored.isHidden()) {
                        currentKey = entry.getKey();
                    }
                } else {
                    transaction.add(containerId, entry.getValue(), tag);
                    if (!entry.getKey().equals(firstKey)) {
                        transaction.hide(entry.getValue());
                    }
                }
            }
            transaction.commit();
        }

        /**
         * Hides the fragment shown now and shows the one of key.
         */
        public void switchTo(Object key) {
            fragmentManager.beginTransaction()
                    .hide(fragments.get(currentKey))
                    .show(fragments.get(key))
                    .commit();
            currentKey = key;
        }
    }

    /**
     * Keeps objects in the SharedPreferences of the given name, so they outlast a restart. Each
     * value is stored as its Gson JSON text, with its class name beside it under key + TYPE_SUFFIX;
     * get() reads it back as an object of that class.
     */
    public static class SpHelper {

        private static final String TYPE_SUFFIX = ".type";
        private static final Gson GSON = new Gson();

        private SharedPreferences preferences;
        private boolean commitNow;

        /**
         * With commitNow the changes are written out before put and remove return; otherwise they
         * are written in the background.
         */
        public SpHelper(Context context, String name, int mode, boolean commitNow) {
            this.preferences = context.getSharedPreferences(name, mode);
            this.commitNow = commitNow;
        }

        public void put(String key, Object value) {
            SharedPreferences.Editor editor = preferences.edit()
                    .putString(key, GSON.toJson(value))
                    .putString(key + TYPE_SUFFIX, value.getClass().getName());
            if (commitNow) {
                editor.commit();
            } else {
                editor.apply();
            }
        }

        /**
         * Returns a new object read from the stored text on every call, or null when nothing is
         * stored under key. Changing the returned object changes nothing stored until it is put
         * again.
         */
        public Object get(String key) {
            String json = preferences.getString(key, null);
            String type = preferences.getString(key + TYPE_SUFFIX, null);
            if (json == null || type == null) {
                return null;
            }
            try {
                return GSON.fromJson(json, Class.forName(type));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("No class " + type + " for the value under " + key, e);
            }
        }

        /**
         * The caller has already taken the entry out of the collection it read with get(), so what
         * is left of it is stored under key, as put does. For example, after following A and B,
         * taking B out of the list and passing it here leaves A followed.
         */
        public void remove(String key, Object value) {
            put(key, value);
        }
    }
}
