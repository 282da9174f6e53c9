/*
 * A Robolectric test that starts InstructionsActivity, checks that its description begins with the
 * first heading, and checks that each of two headings carries a bold StyleSpan covering exactly
 * that heading.
 */
package com.lanrania.module_custom.ui.activity

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import com.lanrania.module_custom.databinding.ActivityInstructionsLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstructionsActivityTest {

    @Test
    fun showsTheInstructionsWithBoldHeadings() {
        val activity = Robolectric.buildActivity(InstructionsActivity::class.java).setup().get()
        val text = (activity.binding as ActivityInstructionsLayoutBinding).tvDesc.text as Spanned

        assertTrue(text.startsWith("晕车现象\n晕车（又称晕动症）"))
        for (heading in listOf("晕车现象", "软件防晕车原理")) {
            // A missing heading gives -1; no span then matches, and the assert fails with the
            // heading as its message.
            val start = text.indexOf(heading)
            // A span counts only if it starts and ends exactly at the heading, so bold over a
            // wider range does not pass.
            val bold = text.getSpans(start, start + heading.length, StyleSpan::class.java).any {
                it.style == Typeface.BOLD && text.getSpanStart(it) == start &&
                    text.getSpanEnd(it) == start + heading.length
            }
            assertTrue(heading, bold)
        }
    }
}
