/*
 * A dialog for entering or editing a static base position: name, latitude, longitude and altitude.
 * The position to edit arrives as a parcelable argument, is copied into the injected view model in
 * onCreate, and prefills the fields in onViewCreated. Coordinate edits are passed to the view
 * model, whose error and validity LiveData drive the field errors and the save button's state.
 * Saving asks the view model to build a MapPosition and hands it to the parent fragment if that
 * fragment implements OnStaticPositionCreatedListener. A clipboard button can fill the three
 * coordinates from copied text.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition.create

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.android.support.AndroidSupportInjection

import java.util.LinkedList

import javax.inject.Inject

import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.fragments.baseposition.OnStaticPositionCreatedListener
import mobi.lanvilin.device.toolkit_l1.model.MapPosition
import mobi.lanvilin.device.toolkit_l1.utils.addAfterTextChangeListener

class CreateStaticPositionDialog : DialogFragment() {

  private var onStaticPositionCreatedListener: OnStaticPositionCreatedListener? = null

  companion object {
    private const val K_MAP_POSITION = "map_position"
    private const val K_UPDATE_CURRENT = "update_current"

    /**
     * Passing null opens an empty form: the null is stored in the bundle and read back as null in
     * onCreate, so there is no prefill and no removal on save.
     */
    fun newInstance(mapPosition: MapPosition?): CreateStaticPositionDialog {
      val dialog = CreateStaticPositionDialog()
      val bundle = Bundle()
      bundle.putParcelable(K_MAP_POSITION, mapPosition)
      dialog.arguments = bundle
      return dialog
    }
  }

  @Inject
  lateinit var viewModel: CreateStaticPositionViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before the view model is touched on the next line, because the lateinit
    // field would throw if read unset.
    AndroidSupportInjection.inject(this)
    arguments?.let {
      viewModel.mapPosition = it.getParcelable(K_MAP_POSITION)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.dialog_add_static_position, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.setTitle(R.string.set_static_position_base_position)
    requireView().findViewById<AppCompatEditText>(R.id.tiet_lon)
      .addAfterTextChangeListener { viewModel.onLonChanged(it) }
    requireView().findViewById<AppCompatEditText>(R.id.tiet_lat)
      .addAfterTextChangeListener { viewModel.onLatChanged(it) }
    requireView().findViewById<AppCompatEditText>(R.id.tiet_alt)
      .addAfterTextChangeListener { viewModel.onAltChanged(it) }
    // Only an existing position prefills the form, and the numeric fields show the values in their
    // toString form.
    viewModel.mapPosition?.let {
      requireView().findViewById<TextInputEditText>(R.id.tiet_name)
        .text = Editable.Factory.getInstance().newEditable(it.name)
      requireView().findViewById<TextInputEditText>(R.id.tiet_lon)
        .text = Editable.Factory.getInstance().newEditable(it.longitude.toString())
      requireView().findViewById<TextInputEditText>(R.id.tiet_lat)
        .text = Editable.Factory.getInstance().newEditable(it.latitude.toString())
      requireView().findViewById<TextInputEditText>(R.id.tiet_alt)
        .text = Editable.Factory.getInstance().newEditable(it.altitude.toString())
    }

    requireView().findViewById<TextView>(R.id.tv_save).setOnClickListener {
      // Without a listening parent nothing can receive the result, so the button only closes the
      // dialog.
      if (parentFragment is OnStaticPositionCreatedListener) {
        val name = requireView().findViewById<TextInputEditText>(R.id.tiet_name).text.toString()
        val lat = requireView().findViewById<TextInputEditText>(R.id.tiet_lat).text.toString()
        val lon = requireView().findViewById<TextInputEditText>(R.id.tiet_lon).text.toString()
        val alt = requireView().findViewById<TextInputEditText>(R.id.tiet_alt).text.toString()
        // A null result from createMapPosition leaves the dialog open, so the user can correct the
        // input.
        viewModel.createMapPosition(name, lat, lon, alt)?.let { mapPosition ->
          // An id of 0 marks a position that was never stored, so only stored positions are
          // removed, and only once their replacement has been made.
          if (viewModel.mapPosition != null && viewModel.mapPosition!!.id != 0L) {
            (parentFragment as OnStaticPositionCreatedListener)
              .onStaticPositionRemove(viewModel.mapPosition!!)
          }
          (parentFragment as OnStaticPositionCreatedListener).onStaticPositionCreated(
            mapPosition
          )
          dismiss()
        }
      } else dismiss()
    }

    requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
      dismiss()
    }

    requireView().findViewById<TextView>(R.id.tv_copy_from_buffer).setOnClickListener {
      getActivity()?.let {
        val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.let {
          val clip = it.primaryClip
          clip?.description
          // Clipboard holds ';'-separated "label: value" parts; values containing '.' are
          // taken in order as latitude, longitude and altitude.
          val buffer = LinkedList<String>()
          // Example: "Lat: 55.75; Lon: 37.61; Alt: 144.0" splits into three parts, each keeps the
          // text after its last ':' and is trimmed, giving 55.75, 37.61 and 144.0. Clipboard text
          // that is null gives an empty list.
          val separatedStrings = it.text?.split(";").orEmpty()
          separatedStrings.forEach { nextValue ->
            if (nextValue.contains(".", true)) {
              val actualString =
                nextValue.substring(nextValue.lastIndexOf(":") + 1, nextValue.length)
              buffer.add(actualString.trim())
            }
          }
          // With fewer than three dotted parts the fields are left unchanged; any parts after the
          // third are ignored.
          if (buffer.size >= 3) {
            requireView().findViewById<TextInputEditText>(R.id.tiet_lat)
              .text = Editable.Factory.getInstance().newEditable(buffer[0])
            requireView().findViewById<TextInputEditText>(R.id.tiet_lon)
              .text = Editable.Factory.getInstance().newEditable(buffer[1])
            requireView().findViewById<TextInputEditText>(R.id.tiet_alt)
              .text = Editable.Factory.getInstance().newEditable(buffer[2])
          }
        }
      }
    }
    observaData()
  }

  /**
   * Observers are bound to viewLifecycleOwner so they stop with the dialog's view; the method
   * needs the view to exist, which is why it is called at the end of onViewCreated.
   */
  fun observaData() {

    // Each error value is shown on its TextInputLayout, and a null value clears the error.
    viewModel.errorLat.observe(viewLifecycleOwner, Observer {
      requireView().findViewById<TextInputLayout>(R.id.til_latitude).error = it
    })
    viewModel.errorLon.observe(viewLifecycleOwner, Observer {
      requireView().findViewById<TextInputLayout>(R.id.til_longitude).error = it
    })
    viewModel.errorAlt.observe(viewLifecycleOwner, Observer {
      requireView().findViewById<TextInputLayout>(R.id.til_altitude).error = it
    })

    viewModel.isDataValid.observe(viewLifecycleOwner, Observer {
      // A null validity value counts as invalid: the save text becomes unclickable and takes the
      // title colour instead of the accent colour.
      requireView().findViewById<TextView>(R.id.tv_save).isClickable = it == true
      requireView().findViewById<TextView>(R.id.tv_save)
        .setTextColor(
          ContextCompat.getColor(
            requireContext(), if (it == true) R.color.colorAccentDialog
            else R.color.textColorTitle
          )
        )
    })
  }
}
