/*
 * RecyclerView adapter for the test toolbar screen. It lists 26 fixed strings, Test Raw 0 through
 * Test Raw 25, in the platform's one-line list item.
 */
package app.testui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dpToPx
import com.valvalix.hoteltime.hidden.testPages.TestSimpleToolbarActivity

class RawTextAdapter(private val activity: TestSimpleToolbarActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>().apply {
        repeat(26) { add("Test Raw $it") }
    }


    inner class RawTextViewHolder(private val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        /**
         * Replaces the inflated layout params with full width and a 56 dp height converted to
         * pixels, so every row has the same height.
         */
        root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.dpToPx(56f))
        return RawTextViewHolder(root)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe call leaves the row blank instead of throwing if text1 is absent.
        holder.itemView.findViewById<TextView>(android.R.id.text1)?.run {
            text = items[position]
        }
    }
}
