/*
 * Hosts the reservation list screen: onCreateView inflates the binding, attaches the view model
 * and starts its login observer, and onActivityCreated then sets the adapter on the
 * already-inflated list. The login observer is removed in onDestroyView. Each onResume reloads the
 * reservation list.
 */
package reservation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.FragmentMainReservationBinding
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

class ReservationFragment : BaseFragment() {

    private lateinit var binding: FragmentMainReservationBinding

    /**
     * Built once on first access; if no activity is attached then, it stays null for the
     * fragment's lifetime and every ?. call on it does nothing.
     */
    val viewModel by lazy {
        activity?.let {
            ReservationViewModel(
                ApiManager.getInstance(it),
                ActivityUiHelper(it)
            )
        }
    }

    /**
     * Runs after onCreateView, so binding is already initialized here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.rvReservation.adapter = ReservationAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_main_reservation, container, false)
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Paired with the removal in onDestroyView so the observer lasts only as long as the view.
        viewModel?.addObserverUserLoginData()

        return binding.root
    }

    override fun onDestroyView() {
        viewModel?.removeObserverUserLoginData()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from detail, review or sign-in refreshes the list.
        viewModel?.doFlowReservationList()
    }

    fun goNextLogin() {
        startActivity(Intent(context, SignInIntroActivity::class.java))
    }

    fun moveToScrollTop() {
        binding.rvReservation?.scrollToPosition(0)
    }
}
