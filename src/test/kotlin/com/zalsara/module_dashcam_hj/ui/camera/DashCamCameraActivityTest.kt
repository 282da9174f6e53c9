/*
 * Runs DashCamCameraActivity with Robolectric standing in for the location service, the geocoder,
 * the clock and the camera device. Location updates are sent through the shadow LocationManager
 * after the geocoder of the activity's lazily created location client is primed by reflection. The
 * test then waits until the view model's UI state holds that exact address. Picture and video
 * results are built from CameraView stubs and handed to the listeners registered on the
 * CameraView, and records are polled from DashCamRecordRepository because Room answers on its own
 * threads.
 */
package com.zalsara.module_dashcam_hj.ui.camera

import android.Manifest
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import com.zalsara.module_dashcam_hj.data.repository.DashCamRecordRepository
import com.zalsara.module_dashcam_hj.data.repository.DashCamSettingsRepository
import com.zalsara.module_dashcam_hj.entity.DashCamRecordEntity
import com.zalsara.module_dashcam_hj.entity.DashCamRecordType
import com.zalsara.module_dashcam_hj.ext.PicDashcamFolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Locale

// Instrumented so that the view model's clock (System.currentTimeMillis) follows the looper's.
@Config(instrumentedPackages = ["com.zalsara.module_dashcam_hj.ui.camera"])
@RunWith(RobolectricTestRunner::class)
class DashCamCameraActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The settings repository is a singleton, so values saved here reach the activity the test
     * opens.
     */
    private val settings = DashCamSettingsRepository.getInstance()
    private val locationManager = app.getSystemService(LocationManager::class.java)!!
    private val looper = shadowOf(Looper.getMainLooper())
    private val shenzhen = address(adminArea = "广东省", locality = "深圳市", subLocality = "南山区", featureName = "腾讯大厦")

    /**
     * Builds a Chinese-locale address; the parts left out stay null, which lets tests check how
     * missing parts are handled.
     */
    private fun address(adminArea: String? = null, locality: String? = null, subLocality: String? = null, featureName: String) =
        Address(Locale.CHINA).also {
            it.adminArea = adminArea; it.locality = locality; it.subLocality = subLocality; it.featureName = featureName
        }

    /**
     * Permissions are granted before setup, so they are already held when the activity starts.
     */
    private fun open(vararg more: String) = Robolectric.buildActivity(DashCamCameraActivity::class.java).also {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, *more)
        it.setup()
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 300 times with a 10 ms sleep between tries, about three seconds, and idles
        // the looper on every try so posted results are delivered.
        repeat(300) { looper.idle(); if (done()) return; Thread.sleep(10) }
        fail("timed out")
    }

    /**
     * Reads a private field by reflection; a wrong name throws NoSuchFieldException, and a wrong
     * type fails at the cast.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).run { isAccessible = true; @Suppress("UNCHECKED_CAST") (get(owner) as T) }

    /** A fix from the location service, and the address the geocoder gives for it. */
    private fun fix(activity: DashCamCameraActivity, lat: Double, speed: Float, address: Address) {
        // The clock moves a second first, so the update's time below is a second after the
        // previous update's.
        looper.idleFor(Duration.ofSeconds(1))
        // locationClient$delegate is the backing field of a by-lazy property, and reading value
        // creates the client if it does not exist yet.
        val client = field<Lazy<Any>>(activity, "locationClient\$delegate").value
        shadowOf(field<Geocoder>(client, "geocoder")).setFromLocation(listOf(address))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            // Both the wall-clock time and the elapsed-realtime time are set from the shadowed
            // clocks.
            it.latitude = lat; it.longitude = 113.93; it.speed = speed; it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // The identity check ends the wait only when this exact Address object has reached the UI
        // state, not an equal one from an earlier update.
        waitFor { activity.model.uiState.value.geocodingAddress === address }
    }

    /** The camera device's part: what CameraView hands to the listeners registered on it. */
    private fun camera(activity: DashCamCameraActivity) = field<List<CameraListener>>(activity.binding.cameraView, "mListeners").toList()

    /**
     * Creates the stub through its non-public constructor, fills it, then passes it to the
     * result's non-public constructor that takes the stub.
     */
    private fun <S, R> result(stub: Class<S>, type: Class<R>, fill: S.() -> Unit): R {
        val s = stub.getDeclaredConstructor().apply { isAccessible = true }.newInstance().apply(fill)
        return type.getDeclaredConstructor(stub).apply { isAccessible = true }.newInstance(s)
    }

    private fun record(file: File): DashCamRecordEntity {
        var record: DashCamRecordEntity? = null
        // Polls the repository by file path until the record is saved, since saving runs away from
        // the main thread.
        waitFor { record = runBlocking { DashCamRecordRepository.getInstance(app).getRecordByFilePath(file.absolutePath) }; record != null }
        return record!!
    }

    @Test
    fun fixShowsSpeedCoordinatesAndChosenAddressParts() {
        // Only the city and district parts are chosen, which gives the two-part location text
        // checked below.
        settings.saveAddressCombination(listOf("city", "district"))
        val controller = open()
        val activity = controller.get()
        fix(activity, 22.54, 10f, shenzhen)
        with(activity.binding) {
            // 10 m/s × 3.6 gives 36 km/h.
            assertEquals("36km/h", tvSpeed.text.toString())
            // Latitude and longitude are shown with four decimals each, separated by a space.
            assertEquals("22.5400 113.9300", tvIp.text.toString())
            assertEquals("深圳市 南山区", tvLocation.text.toString())
        }
        // Rule: when no chosen part is known, the feature name stands for the address.
        fix(activity, 22.55, 0f, address(adminArea = "广东省", featureName = "科技园"))
        assertEquals("科技园", activity.binding.tvLocation.text.toString())
        // Rule: fixes keep coming after the screen is left and shown again.
        controller.pause().resume()
        fix(activity, 22.56, 20f, shenzhen)
        // 20 m/s × 3.6 gives 72 km/h, so updates keep reaching the screen after the pause and
        // resume.
        assertEquals("72km/h", activity.binding.tvSpeed.text.toString())
    }

    @Test
    fun pictureResultIsSavedAsFileAndPhotoRecord() {
        // Every MediaPlayer source reports a 150 ms duration and no preparation delay, so the
        // shutter tone can play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(150, 0) }
        val activity = open().get()
        fix(activity, 22.54, 0f, shenzhen)
        activity.binding.tvTakePhoto.performClick()
        // The tone and the vibration start on the click itself, before any picture arrives.
        assertTrue(field<MediaPlayer>(activity, "picTonePlayer").isPlaying)
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)

        // Real JPEG bytes of a 64 by 48 bitmap, so the saved file has content.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picture = result(PictureResult.Stub::class.java, PictureResult::class.java) {
            data = jpeg.toByteArray(); size = Size(64, 48); format = PictureFormat.JPEG; isSnapshot = true
        }
        // Each listener gets the picture as if the camera had delivered it.
        camera(activity).forEach { it.onPictureTaken(picture) }
        waitFor { app.PicDashcamFolder.listFiles()!!.isNotEmpty() }
        val file = app.PicDashcamFolder.listFiles()!!.single()
        assertTrue(file.length() > 0)
        val photo = record(file)
        assertEquals(DashCamRecordType.PHOTO, photo.type)
        // The photo record's address is expected as province then city, joined by a space.
        assertEquals("广东省 深圳市", photo.startAddress)
    }

    // Rule: a locale with a decimal comma still stores the distance with a point.
    @Config(qualifiers = "de-rDE")
    @Test
    fun finishedVideoGivesVideoRecordWithBothAddressesAndDistance() {
        // Video also needs RECORD_AUDIO, granted on top of the default permissions.
        val activity = open(Manifest.permission.RECORD_AUDIO).get()
        fix(activity, 22.54, 0f, shenzhen)
        activity.binding.tvTakeVideo.performClick()
        // A second of looper time lets the recording start before the clock jump.
        looper.idleFor(Duration.ofSeconds(1))
        // Rule: the REC label counts the time since the recording started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3723))
        looper.idle()
        // 3723 s is 1 h 2 min 3 s, shown as 01:02:03; advanceBy only moves the clock, and the idle
        // above runs the label update that falls due.
        assertEquals("REC 01:02:03", activity.binding.tvVideotape.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvVideotape.visibility)

        // 22.549 is 0.009 degrees of latitude north of the start, about 0.009 × 111 km, or 1.00
        // km.
        fix(activity, 22.549, 0f, address(adminArea = "广东省", locality = "东莞市", featureName = "松山湖"))
        // The video result points to a 16-byte file in the app's files directory.
        val file = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val video = result(VideoResult.Stub::class.java, VideoResult::class.java) { this.file = file; size = Size(64, 48) }
        camera(activity).forEach { it.onVideoTaken(video) }
        val record = record(file)
        assertEquals(DashCamRecordType.VIDEO, record.type)
        assertEquals("广东省 深圳市", record.startAddress)
        assertEquals("广东省 东莞市", record.endAddress)
        // The distance has two decimals and a point even under the de-DE qualifier.
        assertEquals("1.00km", record.distance)
        // The REC label hides once the video has been handled.
        assertEquals(View.GONE, activity.binding.tvVideotape.visibility)
    }

    @Test
    fun savePowerSlowsLocationAndDimsThenRestores() {
        // The system brightness is set before the activity opens, so 200 is the level that leaving
        // save-power mode must restore.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 200)
        val activity = open().get()
        // single() fails unless exactly one location request is active across all providers.
        val interval = { locationManager.allProviders.flatMap { shadowOf(locationManager).getLocationRequests(it) }.single().intervalMillis }
        val button = activity.binding.tvSavePower
        // The normal request interval is 100 ms.
        assertEquals(100L, interval())

        button.performClick()
        // In save-power mode the request is replaced by one every 5000 ms, still only one.
        assertEquals(5000L, interval())
        // 60/255 is about 0.235 of full brightness.
        assertEquals(60 / 255f, activity.window.attributes.screenBrightness, 0.001f)
        assertTrue(button.isSelected)
        assertEquals("开启省电", button.text.toString())

        button.performClick()
        assertEquals(100L, interval())
        // 200/255 is about 0.784, the system value set at the start.
        assertEquals(200 / 255f, activity.window.attributes.screenBrightness, 0.001f)
        assertFalse(button.isSelected)
        assertEquals("关闭省电", button.text.toString())
    }

    @Test
    fun timeDisplayTurnedOffClearsTheTime() {
        // Time display is turned on before opening, so the date text is filled from the start.
        settings.saveTimeDisplay(true)
        val controller = open()
        val date = controller.get().binding.tvDate
        // Expects four digits for the year, then two each for month, day, hour, minute and second,
        // with fixed characters between them.
        assertTrue(date.text.matches(Regex("\\d{4}年\\d{2}月\\d{2}日\\d{2}:\\d{2}:\\d{2}")))
        assertEquals(View.VISIBLE, date.visibility)

        settings.saveTimeDisplay(false)
        // The setting changes while the screen is open, and the pause and resume cycle is what
        // makes the activity read it again.
        controller.pause().resume()
        looper.idle()
        // The view model clears the time text to empty, not only the view hiding it.
        assertEquals("", controller.get().model.uiState.value.timeText)
        assertEquals(View.GONE, date.visibility)
    }
}
