/*
 * Outcome of a flow: either the signed-in user data or an error message.
 */
package app.signup

import app.model2.UserData

sealed class FlowResult {
    class Success(val userSignInData: UserData) : FlowResult()
    class Failure(val errorMessage: String) : FlowResult()
}
