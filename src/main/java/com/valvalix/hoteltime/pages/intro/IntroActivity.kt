/*
 * Shows an intro pager of three images and lets the user either continue straight to the main flow
 * or sign in first. onCreate binds the layout, gives the pager and its page-change listener the
 * same drawable list, wires the two buttons and starts a location load. The sign-in button opens
 * SignInIntroActivity for a result, and only RESULT_OK under REQ_SIGN_IN_INTRO_ACTIVITY leads on
 * to goNextMain. goNextMain routes by a scheme extra from the launch intent when one is present,
 * otherwise goes home, and then finishes this activity.
 */
package com.valvalix.hoteltime.pages.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import app.config.DeepLinkRouter
import app.config.LocationHelper
import app.databinding.IntroBinding
import intro.IntroLocationCallback
import intro.IntroPageChangeListener
import intro.IntroPagerAdapter
import app.log.Logger
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

class IntroActivity : BaseActivity() {
    
    internal lateinit var binding: IntroBinding
    
    /*=====================================*
     | override,inherit methods         |
     *-------------------------------------*/
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v(">> onActivityResult(requestCode=[$requestCode], resultCode=[$resultCode], data=[$data])")
        // Any other request code, or a non-OK result such as a cancelled sign-in, is ignored and
        // the intro stays open.
        when (requestCode) {
            REQ_SIGN_IN_INTRO_ACTIVITY -> if (resultCode == Activity.RESULT_OK) {
                goNextMain()
            }
        }
    }
    
    override fun onBackPressed() {
        // super.onBackPressed runs only when twiceBackFinish() returns true.
        if (twiceBackFinish()) {
            super.onBackPressed()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        /* binding(s) */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro)

        /* widget(s) */
        binding.vpIntro.setAdapter(IntroPagerAdapter())

        /* listener(s) */
        val dotTotalCount = arrayListOf(
            R.drawable.intro_01,
            R.drawable.intro_02,
            R.drawable.intro_03
        )

        // The pager and IntroPageChangeListener receive the same list, so both see three entries.
        binding.vpIntro.setData(dotTotalCount)
        binding.vpIntro.addOnPageChangeListener(IntroPageChangeListener(dotTotalCount, this@IntroActivity))
        binding.tvGotoMain.setOnClickListener { goNextMain() }
        binding.tvGotoSignup.setOnClickListener { startActivityForResult(Intent(this, SignInIntroActivity::class.java), REQ_SIGN_IN_INTRO_ACTIVITY) }
    
        /* request permission(s) */
        Logger.v(">> checkLocationPermission()")
        LocationHelper.loadLocation(this@IntroActivity, IntroLocationCallback(), false, true)
    }
    
    /*******************************************************************************
     * method
     *******************************************************************************/
    private fun goNextMain() {
        Logger.v(">> goNextMain()")

        val scheme = intent?.getStringExtra(EXTRA_STR_SCHEME)
        val pushScheme = intent?.getStringExtra(EXTRA_SERIALIZATION_PUSH_DATA)

        Logger.d("scheme = $scheme")
        Logger.d("pushScheme = $pushScheme")

        // The direct scheme extra wins over the push extra. Null or blank strings count as absent,
        // and with neither set the user goes home.
        when {
            !scheme.isNullOrBlank() -> DeepLinkRouter.preParser(
                this,
                Uri.parse(scheme),
                true
            )
            !pushScheme.isNullOrBlank() -> DeepLinkRouter.preParser(
                this,
                Uri.parse(pushScheme),
                true
            )
            else -> DeepLinkRouter.moveToHome(this)
        }

        // Finishing after routing removes the intro from the back stack, so Back from the next
        // screen does not return here.
        finish()
    }

    /*******************************************************************************
     * companion
     *******************************************************************************/
    companion object {
        /**
         * Must match the code passed to startActivityForResult and checked in onActivityResult.
         */
        const val REQ_SIGN_IN_INTRO_ACTIVITY = 100
        const val EXTRA_STR_SCHEME = "EXTRA_STR_SCHEME"
        const val EXTRA_SERIALIZATION_PUSH_DATA = "EXTRA_SERIALIZATION_PUSH_DATA"
    }
}
