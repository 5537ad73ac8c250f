/*
 * Lists backend environments, each with an API domain and a separate aws address; both are var, so
 * a change is seen by every user of that entry.
 */
package app.core

enum class ServerEnvironment(var domain: String, var aws: String) {
    /**
     * LOCAL has no API domain; ApiManager.changeServer substitutes DEV's.
     */
    LOCAL("", "https://dev-api-gw.roomly.example/apps/inspection"),
    DEV("https://dev-api-gw.roomly.example/", "https://dev-api-gw.roomly.example/apps/inspection"),
    QA("https://qa-api-gw.roomly.example/", "https://dev-notice.roomly.example/maintenance/roomly.json"),
    STAGE("https://stage-api-gw.roomly.example/", "https://stage-api-gw.roomly.example/apps/inspection"),
    REAL("https://api-gw.roomly.example/", "https://api-gw.roomly.example/apps/inspection");
}
