/*
 * Builds any activity by class name under Robolectric and reports what it shows. Extras are read
 * from system properties and the main looper runs two seconds forward and then until idle. The
 * test prints the visible texts from both View and Compose trees and the first activity the screen
 * started, then draws the decor view into a PNG. Native graphics mode is what lets the draw
 * produce real pixels, and the qualifiers fix a 360 by 740 dp xhdpi screen.
 */
package com.lanrania.moduledev

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.io.File

/**
 * Starts the app under Robolectric (not a test: surefire's default patterns skip it; the README runs it
 * with -Dtest=Launch). -Dlaunch=<activity class> picks the screen (MainActivity by default),
 * -Dextra.<name>=<value> adds string extras. It lets the screen settle, prints the texts on screen and
 * writes target/<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Launch {

    @Test
    fun launch() {
        val name = System.getProperty("launch", "com.lanrania.module_custom.ui.activity.MainActivity")
        val intent = Intent(RuntimeEnvironment.getApplication(), Class.forName(name))
        // Every property named extra.X becomes a string extra X; for example -Dextra.id=7 adds
        // extra id with the string "7".
        System.getProperties().stringPropertyNames().filter { it.startsWith("extra.") }
            .forEach { intent.putExtra(it.removePrefix("extra."), System.getProperty(it)) }
        // Class.forName only yields Class<*>, so the cast is unchecked; a class that is not an
        // Activity fails when the activity is built.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        // Runs tasks due within the next two seconds, then whatever is still queued at that
        // moment.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()

        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        // Only the oldest started activity is printed, and only when one was started.
        shadowOf(activity).nextStartedActivity?.let { println("== it started ${it.component?.className}") }

        // coerceAtLeast(1) keeps createBitmap from getting a zero size, as when the view was never
        // laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // A white background keeps transparent areas from turning black in the PNG.
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory.
        val file = File("target", "${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${file.absolutePath}")
    }

    /**
     * A Compose root yields its whole semantics tree and ends the view walk there; hidden views
     * add nothing, and neither does anything under them; TextViews with empty text are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is ViewGroup && view.isShown -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Walks the unmerged tree depth-first: each node gives its text values joined by spaces and
     * its editable text, if any, and then its children's texts.
     */
    private fun collect(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text
        ) + node.children.flatMap { collect(it) }
}
