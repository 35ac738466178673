/*
 * Binds a list of MapPosition items to RecyclerView rows, showing each position's name and a
 * readable summary, and forwards row taps and menu-icon taps to the two callbacks given at
 * construction. The context is captured when a view holder is created. Click listeners are
 * attached once per holder in its init block and look up the item by the holder's current adapter
 * position at click time.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.model.MapPosition

class MapPositionAdapter(
  val mapPositions: List<MapPosition>,
  val onMapPosition: (mapPosition: MapPosition) -> Unit,
  val onMenuClick: (view: View, mapPosition: MapPosition) -> Unit,
) : RecyclerView.Adapter<MapPositionAdapter.ViewHolder>() {

  /**
   * Null until the first onCreateViewHolder call sets it from the parent view.
   */
  var context: Context? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    context = parent.context
    return ViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.list_item_static_position,
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int = mapPositions.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val mapPosition = mapPositions[position]
    holder.itemView.findViewById<TextView>(R.id.tv_name).text = mapPosition.name
    holder.itemView.findViewById<TextView>(R.id.tv_readable_data).text =
      getMapPositioReadableData(mapPosition)
  }

  private fun formatData(res: Int, value: String) =
    context?.getString(res) + " + : " + value

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
      itemView.setOnClickListener {
        // A holder whose item is being removed or is not yet laid out reports NO_POSITION (-1), so
        // the click is ignored rather than indexing the list with -1.
        if (adapterPosition != RecyclerView.NO_POSITION) onMapPosition(mapPositions[adapterPosition])
      }
      itemView.findViewById<ImageView>(R.id.iv_menu).setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) onMenuClick(it, mapPositions[adapterPosition])
      }
    }
  }
}
