package app.accesstoken

import androidx.annotation.RestrictTo
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import java.io.ObjectStreamException
import java.io.Serializable

/**
 * Pairs an access token string with the application ID it belongs to.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AccessTokenAppIdPair : Serializable {
    /**
     * Returns the access token string corresponding to this pair.
     *
     * @return the access token string
     */
    val accessTokenString: String?

    /**
     * Returns the application ID to which this object's access token string corresponds.
     *
     * @return a string containing the application ID
     */
    val applicationId: String
    override fun equals(other: Any?): Boolean {
        return if (other !is AccessTokenAppIdPair) {
            false
        } else Utility.areObjectsEqual(
            other.accessTokenString,
            accessTokenString
        )
                && Utility.areObjectsEqual(other.applicationId, applicationId)
    }

    override fun hashCode(): Int {
        val h1 = accessTokenString?.hashCode() ?: 0
        val h2 = applicationId.hashCode()
        // This agrees with equals, which compares both fields, and a null token adds 0. Equal
        // token and ID strings cancel out, so both being "x" gives 0.
        return h1 xor h2
    }

    /**
     * Directly constructs an AccessTokenAppIdPair object.
     *
     * @param accessToken  the access token string
     * @param applicationId the application ID string
     */
    constructor(accessToken: String?, applicationId: String) {
        // A token that fails the null-or-empty check is stored as null, so such pairs compare and
        // hash as having no token.
        this.accessTokenString = if (Utility.isNullOrEmpty(accessToken)) null else accessToken
        this.applicationId = applicationId
    }

    /**
     * Constructs, given an access token
     *
     * @param accessToken an access token to initialize the AccessTokenAppIdPair
     */
    constructor(accessToken: AccessToken) : this(accessToken.token, FacebookSdk.getApplicationId())

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        // Serialization writes the proxy instead of this object. Its readResolve rebuilds through
        // the constructor, which applies the token normalization again.
        return AccessTokenSerializedProxy(accessTokenString, applicationId)
    }

    class AccessTokenSerializedProxy(
        private val accessTokenString: String?,
        private val applicationId: String
    ) : Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AccessTokenAppIdPair(accessTokenString, applicationId)
        }

        companion object {
            /**
             * This value is fixed so that streams written with this proxy stay readable. Changing
             * it makes those streams fail to deserialize.
             */
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
