/*
 * Shows a pill-shaped message banner whose icon tint, text color and background color follow one
 * of two types, NORMAL or WARNING. The type and message can come from XML attributes at
 * construction, or later through changeType and setMessage. changeType always repaints the
 * background through updateBackground. A NotificationLayoutListener is registered on the view tree
 * observer at construction and again on every setVisibility call, so each call adds one more
 * listener instance.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.valvalix.hoteltime.R
import app.ui.listeners.NotificationLayoutListener

class Notification @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.view_notification, this)
    val message : AppCompatTextView = findViewById(R.id.message)!!
    val icon : AppCompatImageView = findViewById(R.id.icon)!!
    val notification_background: View = findViewById(R.id.notification_background)!!
    private var type = NotificationType.NORMAL

    enum class NotificationType {
        NORMAL, WARNING
    }
    init {
        if (attrs == null) {

            changeType(NotificationType.NORMAL)
        }else{
            context.obtainStyledAttributes(
                attrs,
                R.styleable.Notification,
            ).run {
                // The XML value is matched against enum ordinals, so reordering NotificationType
                // changes what existing layouts mean. A value matching neither ordinal skips
                // changeType, leaving the layout's own colors and the NORMAL type in place.
                val value = getInt(R.styleable.Notification_notificationType, NotificationType.NORMAL.ordinal)

                when(value ){
                    NotificationType.NORMAL.ordinal -> changeType(NotificationType.NORMAL)
                    NotificationType.WARNING.ordinal -> changeType(NotificationType.WARNING)
                }
                getString(R.styleable.Notification_notificationMessage)?.let {
                    this@Notification.setMessage(it)
                }

                recycle()
            }

        }

        viewTreeObserver.addOnGlobalLayoutListener(
            NotificationLayoutListener(
                this@Notification
            )
        )

    }

    fun updateBackground(){
        val drawable = GradientDrawable()
        // Half the height makes the ends fully round: a height of 48 gives radius 24, and 45 gives
        // 22 through integer division. Before the first layout the height is 0, so the corners
        // start square.
        drawable.cornerRadius = (height / 2).toFloat()
        drawable.setColor(
            if(type == NotificationType.NORMAL)
                ContextCompat.getColor(context, R.color.color_blueb_primary )
            else
                ContextCompat.getColor(context, R.color.color_semantic_warning)
        )
        notification_background.background = drawable

    }

    fun changeType(type : NotificationType){
        this.type = type
        // NORMAL pairs a gold icon and gold text with the primary blue background. WARNING pairs
        // the light text color with the warning background.
        icon.supportImageTintList = ContextCompat.getColorStateList(
            context,
            if(this.type == NotificationType.NORMAL) R.color.color_gold_secondary else R.color.color_text_light_primary
        )
        message.setTextColor(
            if(this.type == NotificationType.NORMAL)
                ContextCompat.getColor(context, R.color.color_gold_secondary)
            else
                ContextCompat.getColor(context, R.color.color_text_light_primary)
        )
        updateBackground()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        viewTreeObserver.addOnGlobalLayoutListener(
            NotificationLayoutListener(
                this@Notification
            )
        )
    }

    fun setMessage(message : String){
        this.message.text = message
    }

}
