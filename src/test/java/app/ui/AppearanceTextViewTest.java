/*
 * Checks that AppearanceTextView applies the lineHeight set in the style named by its
 * android:textAppearance attribute.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppearanceTextViewTest {

    @Test
    public void takesTheLineHeightOfItsTextAppearance() {
        // Material's style sets the app lineHeight attribute (200px), which TextView itself ignores.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TestStyleWithLineHeight")
                .build();

        // The view is built with the attribute set directly, the way inflation would pass it.
        AppearanceTextView view = new AppearanceTextView(ApplicationProvider.getApplicationContext(), attrs);

        // 200 comes from the test style, so the style's value reached the view.
        assertEquals(200, view.getLineHeight());
    }
}
