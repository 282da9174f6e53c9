/*
 * A Robolectric test of AudioActivity's first row. At rest it shows its title and icon_open;
 * tapping the row switches the icon to icon_close, and tapping the play button switches it back. A
 * play left running past the 2000 ms length set for every media file ends with the player released
 * and icon_open shown again.
 */
package com.lanrania.module_custom.ui.activity

import android.os.Looper
import android.widget.ImageView
import com.lanrania.module_custom.R
import com.lanrania.module_custom.databinding.ActivityAudioLayoutBinding
import com.lanrania.module_custom.databinding.ItemAudioLayoutBinding
import com.lanrania.lib_base.adapter.BaseBindViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioActivityTest {

    @Test
    fun tappingTheRowPlaysAndTappingAgainStops() {
        // Robolectric's MediaPlayer plays nothing; it only needs to know how long the asset lasts.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        // Each new MediaPlayer overwrites this, so at the end it holds the last one created, the
        // one the final play used.
        var player: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val activity = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        val list = (activity.binding as ActivityAudioLayoutBinding).rvAudioList
        // Idles before each read so posted updates to the row are in place.
        fun row(): ItemAudioLayoutBinding {
            shadowOf(Looper.getMainLooper()).idle()
            @Suppress("UNCHECKED_CAST")
            return (list.findViewHolderForAdapterPosition(0) as BaseBindViewHolder<ItemAudioLayoutBinding>).binding
        }
        // createdFromResId gives the resource the drawable was loaded from, so icons are compared
        // as R ids.
        fun ImageView.icon() = shadowOf(drawable).createdFromResId

        assertEquals("缓解晕车100Hz", row().tvAudioTitle.text.toString())
        assertEquals(R.mipmap.icon_open, row().ivPlayButton.icon())

        row().root.performClick()
        assertEquals(R.mipmap.icon_close, row().ivPlayButton.icon())

        // A tap on the button, not the row, is what brings icon_open back here.
        row().ivPlayButton.performClick()
        assertEquals(R.mipmap.icon_open, row().ivPlayButton.icon())

        // Played to its end, the player is released and the row shows icon_open again.
        row().root.performClick()
        // 2500 ms of main-looper time passes the 2000 ms length, so the shadow player reaches the
        // end of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // END is the state after release, not merely after playback completes.
        assertEquals(ShadowMediaPlayer.State.END, player!!.state)
        assertEquals(R.mipmap.icon_open, row().ivPlayButton.icon())
    }
}
