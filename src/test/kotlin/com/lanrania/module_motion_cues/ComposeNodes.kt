/*
 * Lets tests read and click Compose screens without the ui-test library. The helpers walk the
 * window's view tree to the first ViewRootForTest and use its semantics tree. The main looper is
 * idled before nodes are read and after every click, so recomposition has finished at both points.
 */
package com.lanrania.module_motion_cues

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Reads and clicks a Compose screen through its semantics (no ui-test library here). */
fun Activity.nodes(): List<SemanticsNode> {
    // Idling first lets pending composition land before the tree is read.
    shadowOf(Looper.getMainLooper()).idle()
    // The search is depth-first and the first Compose root found wins; the !! below throws if the
    // window holds none.
    fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    // Passing true gives the merged tree, so text from child nodes is merged into the clickable
    // parent that owns the click action.
    return find(window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
}

/**
 * Several text values on one node are joined with the default separator, and a node without text
 * gives an empty string.
 */
fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

fun Activity.texts() = nodes().joinToString("\n") { it.text() }

/**
 * first throws NoSuchElementException when no node's text matches exactly.
 */
fun Activity.click(text: String) = click(nodes().first { it.text() == text })

fun Activity.click(node: SemanticsNode) {
    // The click action is invoked directly; reading it throws if the node has no OnClick action.
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
