package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentTestTabBinding

/**
 * Page of the test tab pager: fragment_test_tab, whose scroll monitor lets the TabViewPager show
 * its divider while the page is scrolled.
 */
class TabFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentTestTabBinding.inflate(inflater, container, false).root
    }
}
