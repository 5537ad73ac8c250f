/*
 * Builds the More tab. It inflates a data-bound layout, then wires header point and coupon clicks,
 * a menu list, a friend-invite banner and a footer. runAfterSignIn is the gate for sign-in-only
 * actions. It runs the action at once when signed in. Otherwise it starts the sign-in intro with
 * request code 200 and saves the action, and onActivityResult replays it on RESULT_OK. Arguments
 * may carry a HeaderAction that jumps straight to points or coupons. binding is set in
 * onCreateView and must exist before onActivityCreated, onResume or moveToScrollTop use it.
 */
package app.main.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.banner.ActionItem
import app.base.BaseFragment
import app.base.DataBindingAdapter
import app.config.AppSessionStore
import app.config.DeepLinkRouter
import app.databinding.FragmentMainMoreBinding
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

class MoreFragment : BaseFragment() {
    enum class HeaderAction {
        POINT, COUPON
    }

    /**
     * Declaration order matters. The menu shows every constant except the last, so HIDDEN must
     * stay last, and new visible items go before it.
     */
    enum class MenuItem(@StringRes val label: Int) {
        RECENT(R.string.main_more_recent_product),
        HOTA_NEWS(R.string.main_more_hota_news),
        EVENT(R.string.main_more_event),
        FAQ(R.string.main_more_faq),
        SETTING(R.string.main_more_setting),
        HIDDEN(R.string.main_more_hidden)
    }

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentMainMoreBinding>(inflater, R.layout.fragment_main_more,
                container, false)
        this.binding = binding

        return binding.root
    }

    /**
     * With no context, such as a detached fragment, the action is neither run nor saved.
     */
    fun runAfterSignIn(function: () -> Unit) {
        context?.let { context ->
            if (AppSessionStore.getInstance(context).isSignIn) {
                function()
            } else {
                // 200: sign-in request code, handled in onActivityResult
                startActivityForResult(
                        Intent(context, SignInIntroActivity::class.java),
                        200
                )

                // The action is stored for onActivityResult to replay through loadNextAction once
                // sign-in returns.
                saveNextAction {
                    function()
                }
            }
        }
    }

    fun goDepthByArgument(args: Bundle?) {
        if (args != null) {
            // A missing or non-HeaderAction value becomes null, which the when below ignores.
            val headerAction = args.getSerializable(EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE) as? HeaderAction

            when (headerAction) {
                HeaderAction.POINT -> runAfterSignIn {
                    binding.cvHeaderView?.goNextPoint()
                }
                HeaderAction.COUPON -> runAfterSignIn {
                    binding.cvHeaderView?.goNextCoupon()
                }
                null -> { }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        context?.let { context ->
            binding.cvHeaderView.run {
                setOnClickListenerPoint {
                    runAfterSignIn {
                        binding.cvHeaderView?.goNextPoint()
                    }
                }
                setOnClickListenerCoupon {
                    runAfterSignIn {
                        binding.cvHeaderView?.goNextCoupon()
                    }
                }

            }

            val dataBindingAdapter = DataBindingAdapter<MenuItem>(
                    R.layout.item_main_more_menu,
                    BR.item
            ).apply {
                setOnItemClickListener(MenuItemClickListener(this@MoreFragment, context))
                setItems(MenuItem.values().let {
                    // Example: six values give lastIndex 5, and 0..4 keeps RECENT, HOTA_NEWS,
                    // EVENT, FAQ and SETTING. HIDDEN is dropped.
                    it.sliceArray(0..(it.lastIndex - 1)).toList()
                })
            }

            binding.rvMenuList.apply {
                setHasFixedSize(true)
                // The list does not scroll on its own and moves with the enclosing scrollView,
                // which the footer is also attached to.
                isNestedScrollingEnabled = false
                adapter = dataBindingAdapter
            }

            // A banner tap opens the friend-invite page, and only after sign-in.
            val friendInviteAction: () -> Unit = {
                runAfterSignIn {
                    this@MoreFragment.context?.let {
                        DeepLinkRouter.moveToWeb(
                                it,
                                AppSessionStore.getInstance(it).friendUri
                        )
                    }
                }
            }

            // The list has a single banner, an image whose tap runs friendInviteAction.
            binding.cvImageBanner.setData(
                    arrayListOf(
                            ActionItem.ImageResourceData(
                                    R.drawable.img_banner_invitation,
                                    friendInviteAction
                            )
                    )
            )

            binding.cvFooter.setParentScrollView(binding.scrollView)
        }

        // This runs after the header listeners are set up, so an argument-driven jump uses the
        // same paths as a tap.
        arguments?.let {
            goDepthByArgument(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // The header is refreshed on every resume, so it picks up changes made on other screens,
        // such as after sign-in.
        binding.cvHeaderView.refreshHeaderInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    // A canceled sign-in, or any other request code, leaves the saved action
                    // unrun.
                    Activity.RESULT_OK -> {
                        loadNextAction()
                    }
                }
            }
        }
    }

    fun moveToScrollTop() {
        // Scrolls back to the top with animation.
        binding.scrollView?.smoothScrollTo(0, 0)
    }

    companion object {
        const val EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE = "EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE"
    }
}
