package app.main.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.MainFavoriteBinding
import app.observer.PageObserver
import com.valvalix.hoteltime.R

/**
 * Favorites tab of the main screen: the signed-in user's favorite affiliates, or an empty view
 * (sign-in needed / no favorites) chosen by PageObserver from the view model's PageState.
 */
class FavoriteFragment : BaseFragment() {

    lateinit var binding: MainFavoriteBinding

    private lateinit var viewModel: FavoriteListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_favorite, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        viewModel = FavoriteListViewModel(ApiManager.getInstance(activity), ActivityUiHelper(activity))

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        val adapter = FavoriteListAdapter(this)
        binding.rvFavorite.adapter = adapter

        viewModel.liveFavoriteList.observe(viewLifecycleOwner, PageObserver(adapter, 1))
        viewModel.getPageState().observe(viewLifecycleOwner, PageObserver(this, 2))

        // Login changes and favorite changes elsewhere reload the list from page 1.
        viewModel.addObserverUserLoginData()
        viewModel.addLocalBroadcastChangedFavorite()
    }

    override fun onDestroyView() {
        viewModel.removeObserverUserLoginData()
        viewModel.removeLocalBroadcastChangedFavorite()

        super.onDestroyView()
    }
}
