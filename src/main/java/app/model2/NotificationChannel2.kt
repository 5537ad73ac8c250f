/*
 * Lists three delivery channels: push notification, SMS and email.
 */
package app.model2

enum class NotificationChannel2 {
    PUSH,
    SMS,
    EMAIL,
}
