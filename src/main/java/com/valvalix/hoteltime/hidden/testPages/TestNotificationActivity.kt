/*
 * Builds its layout in code, with no XML: a padded vertical column holding one Notification for
 * each NotificationType, each labelled with its type name, so all types can be compared side by
 * side.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.dpToPx
import com.valvalix.hoteltime.components.Notification

/**
 * Test screen that shows the Notification component in both types, NORMAL and WARNING.
 */
class TestNotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val padding = dpToPx(20f)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }

        // values() returns the types in declaration order, so a new enum constant appears here
        // with no change. WARNING, for example, shows "WARNING Notification".
        Notification.NotificationType.values().forEach { type ->
            root.addView(
                Notification(this).apply {
                    changeType(type)
                    setMessage("${type.name} Notification")
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // The same 20dp serves as the column padding and as the gap below each
                    // notification.
                    bottomMargin = padding
                }
            )
        }

        setContentView(root)
    }
}
