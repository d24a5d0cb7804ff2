/*
 * Checks under Robolectric that IDs in the app's R class and the fragment library's R class
 * resolve back to their expected resource names. It also checks that BuildConfig matches the
 * installed package info, and that a sample of strings, theme attributes, drawables, a layout, a
 * raw sound, the config XML and fragment library resources actually load. Each test instance takes
 * its own app and resources fields from the Robolectric application.
 */
package com.dradaza.coresmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorInflater;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void everyFieldOfBothRClassesResolvesToItsOwnTypeAndName() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, androidx.fragment.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                // Styleable classes hold int arrays and attribute indices rather than resource
                // IDs, so they cannot be resolved by name here.
                if (typeName.equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    // Style resource names use dots where R fields use underscores, so
                    // Theme_App_SplashScreen is expected as Theme.App.SplashScreen.
                    String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    // The expected prefix is the application ID even for the fragment library's
                    // class, so library resources must resolve under the app's package.
                    assertEquals(BuildConfig.APPLICATION_ID + ":" + typeName + "/" + name,
                            resources.getResourceName(field.getInt(null)));
                }
            }
        }
    }

    @Test
    public void everyAttrOfTheFragmentStyleablesResolves() throws Exception {
        Class<?> styleable = androidx.fragment.R.styleable.class;
        for (Field field : styleable.getFields()) {
            // Skips the int[] arrays themselves; only index fields remain.
            if (field.getType() != int.class) {
                continue;
            }
            // For a field such as FragmentContainerView_android_name, array becomes
            // FragmentContainerView and attr becomes android_name, split at the first underscore.
            String array = field.getName().substring(0, field.getName().indexOf('_'));
            String attr = field.getName().substring(array.length() + 1);
            // The index field's value is a position in its styleable array, which yields the
            // attribute's resource ID.
            int id = ((int[]) styleable.getField(array).get(null))[field.getInt(null)];
            // An android_ prefix marks a framework attribute, so android_name is expected as
            // android:attr/name.
            String expected = attr.startsWith("android_")
                    ? "android:attr/" + attr.substring("android_".length())
                    : BuildConfig.APPLICATION_ID + ":attr/" + attr;
            assertEquals(expected, resources.getResourceName(id));
        }
    }

    @Test
    public void buildConfigAgreesWithTheInstalledPackage() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        // VERSION_CODE is widened to long to match getLongVersionCode().
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // DEBUG must be true exactly when the debuggable flag is set.
        assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    @Test
    public void appResourcesLoad() throws Exception {
        assertEquals("Cores Mobile", resources.getString(R.string.activity_name));

        // Index 0 is the splash background and index 1 is the animated icon, in the order of the
        // requested array.
        TypedArray splash = app.obtainStyledAttributes(R.style.Theme_App_SplashScreen, new int[] {
                android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
        assertEquals(resources.getColor(R.color.cdv_splashscreen_background, null), splash.getColor(0, 0));
        assertEquals(R.drawable.ic_cdv_splashscreen, splash.getResourceId(1, 0));
        TypedArray transparent = app.obtainStyledAttributes(R.style.TransparentTheme,
                new int[] {android.R.attr.windowIsTranslucent});
        // A false default makes a missing attribute fail the check.
        assertTrue(transparent.getBoolean(0, false));

        assertNotNull(resources.getDrawable(R.drawable.ic_action_remove, null));
        assertNotNull(resources.getDrawable(R.mipmap.ic_launcher, null));
        assertTrue(LayoutInflater.from(app).inflate(R.layout.biometric_activity, null) instanceof FrameLayout);
        try (InputStream sound = resources.openRawResource(R.raw.melody_alert)) {
            // read() returns -1 on an empty stream, so the raw file must hold at least one byte.
            assertTrue(sound.read() >= 0);
        }

        XmlResourceParser config = resources.getXml(R.xml.config);
        String content = null;
        // Walks the whole document; the last content tag's src wins, and content stays null if
        // there is none.
        while (config.next() != XmlPullParser.END_DOCUMENT) {
            if (config.getEventType() == XmlPullParser.START_TAG && config.getName().equals("content")) {
                content = config.getAttributeValue(null, "src");
            }
        }
        assertEquals("index.html", content);
    }

    @Test
    public void fragmentLibraryResourcesLoad() {
        assertNotNull(AnimatorInflater.loadAnimator(app, androidx.fragment.R.animator.fragment_fade_enter));
        assertNotNull(LayoutInflater.from(app).inflate(androidx.fragment.R.layout.notification_action, null)
                .findViewById(androidx.fragment.R.id.action_text));
        // length() counts the attributes declared for FragmentContainerView.
        assertEquals(2, app.obtainStyledAttributes(androidx.fragment.R.styleable.FragmentContainerView).length());
    }
}
