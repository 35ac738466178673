/*
 * Draws a status indicator for two connections, wifi and radio, each made of three image views (a
 * send arrow, a signal icon and a receive arrow) placed inside this ConstraintLayout. State comes
 * from XML attributes at construction or from setState, which fills the four read-only properties
 * and then calls updateView. updateView rebuilds the layout from three guidelines, then sets
 * visibility and signal drawables, then tints every icon with its connection's strength color. A
 * connection whose strength is NONE has all its views hidden. When both connections are present,
 * wifi sits above the horizontal guideline and radio below it; when only one is present, its
 * signal icon spans the full height and its arrows sit in the lower half.
 */
package mobi.lanvilin.device.toolkit_l1.utils

import android.content.Context
import android.graphics.Color
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import mobi.lanvilin.device.toolkit_l1.R

class CorrectionStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Generated once per instance, so every rebuild in updateConstraints recreates the guidelines
     * under the same ids that the view constraints refer to.
     */
    private val glHorizontalId = View.generateViewId()
    private val glVerticalStartId = View.generateViewId()
    private val glVerticalEndId = View.generateViewId()

    /**
     * Assigned by addSubviews during init; every update method reads them, so none may run before
     * initView.
     */
    private lateinit var ivWifiTranslate: ImageView
    private lateinit var ivWifiSignal: ImageView
    private lateinit var ivWifiReceive: ImageView
    private lateinit var ivRadioTranslate: ImageView
    private lateinit var ivRadioSignal: ImageView
    private lateinit var ivRadioReceive: ImageView

    /**
     * Set only from the XML attribute; setState leaves it alone. When true, updateConstraints
     * starts a delayed transition so changes animate.
     */
    private var isAnimated = false

    /**
     * Written only by readAttributes and setState. The property defaults apply only when no
     * attribute set is given.
     */
    var wifiStrength = ConnectionStrength.NONE
        private set
    var radioStrength = ConnectionStrength.NONE
        private set
    var wifiType = ConnectionType.RECEIVE
        private set
    var radioType = ConnectionType.RECEIVE
        private set

    /**
     * Attributes are read before initView so the first layout pass already uses the XML values.
     */
    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
        initView()
    }

    private fun readAttributes(attr: AttributeSet) {
        // The TypedArray is recycled right after the values are read.
        context.obtainStyledAttributes(attr, R.styleable.CorrectionStatusWidget)
            .apply {
                // The int attribute is used as an ordinal, and a missing attribute yields 0, the
                // first constant; for example, wifiType = 2 gives values()[2] = SEND. An integer
                // outside the enum's range throws ArrayIndexOutOfBoundsException.
                wifiStrength = ConnectionStrength.values()[getInt(R.styleable.CorrectionStatusWidget_wifiStrength, 0)]
                radioStrength =
                    ConnectionStrength.values()[getInt(R.styleable.CorrectionStatusWidget_radioStrength, 0)]
                wifiType = ConnectionType.values()[getInt(R.styleable.CorrectionStatusWidget_wifiType, 0)]
                radioType = ConnectionType.values()[getInt(R.styleable.CorrectionStatusWidget_radioType, 0)]
                isAnimated = getBoolean(R.styleable.CorrectionStatusWidget_isAnimated, false)
            }
            .recycle()
    }

    /**
     * Replaces all four values, then does a single relayout, so the constraints, visibility and
     * colors always reflect one consistent State.
     */
    fun setState(state: State) {
        this.wifiStrength = state.wifiStrength
        this.radioStrength = state.radioStrength
        this.wifiType = state.wifiType
        this.radioType = state.radioType
        updateView()
    }

    private fun initView() {
        addSubviews()
        updateView()
    }

    /**
     * The arrow views get their drawables here; the two signal views get theirs later in
     * updateVisibility, which picks a large or small icon.
     */
    private fun addSubviews() {
        ivWifiTranslate = addImageView().apply { setImageResource(R.drawable.ic_translate_signal) }
        ivWifiSignal = addImageView()
        ivWifiReceive = addImageView().apply { setImageResource(R.drawable.ic_receive_signal) }

        ivRadioTranslate = addImageView().apply { setImageResource(R.drawable.ic_translate_signal) }
        ivRadioSignal = addImageView()
        ivRadioReceive = addImageView().apply { setImageResource(R.drawable.ic_receive_signal) }
    }


    /**
     * A size of 0 by 0 is match-constraint in ConstraintLayout, so each view's size comes entirely
     * from the constraints. The generated id is what ConstraintSet uses to address the view.
     */
    private fun addImageView(): ImageView {
        return ImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(0, 0)
            addView(this)
        }
    }

    /**
     * Constraints go first because updateConstraints may call beginDelayedTransition, and the
     * visibility and image changes made afterwards in the same frame are then animated with it.
     */
    private fun updateView() {
        updateConstraints()
        updateVisibility()
        updateColors()
    }

    /**
     * Every view of a connection gets the same tint, taken from its strength, even views that are
     * hidden.
     */
    private fun updateColors() {
        ivWifiTranslate.setColorFilter(wifiStrength.color)
        ivWifiSignal.setColorFilter(wifiStrength.color)
        ivWifiReceive.setColorFilter(wifiStrength.color)
        ivRadioTranslate.setColorFilter(radioStrength.color)
        ivRadioSignal.setColorFilter(radioStrength.color)
        ivRadioReceive.setColorFilter(radioStrength.color)
    }

    /**
     * GONE removes a view from layout, while INVISIBLE keeps its space. Example: wifiStrength GOOD
     * and wifiType SEND make the receive arrow INVISIBLE, the send arrow VISIBLE and the signal
     * VISIBLE. Any type of NONE hides both arrows.
     */
    private fun updateVisibility() {
        val wifiIsNone = wifiStrength == ConnectionStrength.NONE
        ivWifiReceive.visibility = when {
            wifiIsNone -> View.GONE
            wifiType == ConnectionType.RECEIVE -> View.VISIBLE
            wifiType == ConnectionType.NONE -> View.GONE
            else -> View.INVISIBLE
        }
        ivWifiTranslate.visibility = when {
            wifiIsNone -> View.GONE
            wifiType == ConnectionType.SEND -> View.VISIBLE
            wifiType == ConnectionType.NONE -> View.GONE
            else -> View.INVISIBLE
        }

        ivWifiSignal.visibility = if (wifiIsNone) View.GONE else View.VISIBLE

        val radioIsNone = radioStrength == ConnectionStrength.NONE

        ivRadioReceive.visibility = when {
            radioIsNone -> View.GONE
            radioType == ConnectionType.RECEIVE -> View.VISIBLE
            radioType == ConnectionType.NONE -> View.GONE
            else -> View.INVISIBLE
        }
        ivRadioTranslate.visibility = when {
            radioIsNone -> View.GONE
            radioType == ConnectionType.SEND -> View.VISIBLE
            radioType == ConnectionType.NONE -> View.GONE
            else -> View.INVISIBLE
        }
        ivRadioSignal.visibility = if (radioIsNone) View.GONE else View.VISIBLE
        // A lone connection gets the full-size signal drawable and two present connections get the
        // small ones. The last branch is reached only when both are present; when both are NONE,
        // no drawable is changed because all the views are GONE.
        if (!radioIsNone && wifiIsNone) {
            ivRadioSignal.setImageResource(R.drawable.ic_radio_signal)
        } else if (radioIsNone && !wifiIsNone) {
            ivWifiSignal.setImageResource(R.drawable.ic_wifi_signal)
        } else if (!radioIsNone && !radioIsNone) {
            ivWifiSignal.setImageResource(R.drawable.ic_wifi_signal_small)
            ivRadioSignal.setImageResource(R.drawable.ic_radio_signal_small)
        }
    }

    /**
     * Clones the current child constraints, drops any entry under the widget's own id, adds the
     * guidelines, then re-derives every view's constraints. The transition must begin before
     * applyTo so the change is captured.
     */
    private fun updateConstraints() {
        ConstraintSet().apply {
            clone(this@CorrectionStatusWidget)
            clear(id)
            addGuidelines(this)
            changeConstraints(this)
            if (isAnimated) {
                TransitionManager.beginDelayedTransition(this@CorrectionStatusWidget)
            }
            applyTo(this@CorrectionStatusWidget)
        }
    }

    /**
     * The horizontal guideline at 0.5 splits the upper and lower rows. The vertical ones at 0.25
     * and 0.75 split the width into a start quarter, a middle half and an end quarter; at 200 px
     * wide they sit at 50 and 150 px.
     */
    private fun addGuidelines(constraintSet: ConstraintSet) {
        with(constraintSet) {
            create(glHorizontalId, ConstraintSet.HORIZONTAL)
            setGuidelinePercent(glHorizontalId, 0.5f)

            create(glVerticalStartId, ConstraintSet.VERTICAL)
            setGuidelinePercent(glVerticalStartId, 0.25f)

            create(glVerticalEndId, ConstraintSet.VERTICAL)
            setGuidelinePercent(glVerticalEndId, 0.75f)
        }
    }

    /**
     * Each helper clears its own view's constraints before reconnecting them, so no anchor is left
     * over from the previous state.
     */
    private fun changeConstraints(constraintSet: ConstraintSet) {
        changeConstraintsWifiTranslate(constraintSet)
        changeConstraintsWifiSignal(constraintSet)
        changeConstraintsWifiReceive(constraintSet)

        changeConstraintsRadioTranslate(constraintSet)
        changeConstraintsRadioSignal(constraintSet)
        changeConstraintsRadioReceive(constraintSet)
    }

    /**
     * Horizontally, the send arrow spans from the parent start to the quarter guideline.
     * Vertically, wifi GOOD with radio NONE runs it from the guideline's bottom to the parent
     * bottom (lower half); with both present it runs from the parent top to the guideline's top
     * (upper half).
     */
    private fun changeConstraintsWifiTranslate(constraintSet: ConstraintSet) {
        val viewTopEnd = ivWifiTranslate.id
        with(constraintSet) {
            clear(viewTopEnd)
            connect(
                viewTopEnd,
                ConstraintSet.TOP,
                if (wifiStrength == ConnectionStrength.NONE) {
                    id
                } else {
                    if (radioStrength == ConnectionStrength.NONE) glHorizontalId else id
                },
                if (wifiStrength == ConnectionStrength.NONE) {
                    ConstraintSet.TOP
                } else {
                    if (radioStrength == ConnectionStrength.NONE) {
                        ConstraintSet.BOTTOM
                    } else {
                        ConstraintSet.TOP
                    }
                }
            )
            connect(viewTopEnd, ConstraintSet.START, id, ConstraintSet.START)
            if (wifiStrength != ConnectionStrength.NONE) {
                connect(
                    viewTopEnd,
                    ConstraintSet.END,
                    glVerticalStartId,
                    ConstraintSet.START
                )
            } else {
                clear(viewTopEnd, ConstraintSet.END)
            }
            if (wifiStrength != ConnectionStrength.NONE) {
                connect(
                    viewTopEnd,
                    ConstraintSet.BOTTOM,
                    if (radioStrength != ConnectionStrength.NONE) glHorizontalId else id,
                    if (radioStrength != ConnectionStrength.NONE) {
                        ConstraintSet.TOP
                    } else {
                        ConstraintSet.BOTTOM
                    }
                )
            } else {
                clear(viewTopEnd, ConstraintSet.END)
            }
        }
    }

    /**
     * With wifi alone, the horizontal span depends on the type. RECEIVE runs it from the parent
     * start to the 75% guideline, leaving the end quarter for the receive arrow. SEND runs it from
     * the 25% guideline to the parent end. NONE runs it from the parent start to the parent end,
     * which is full width.
     */
    private fun changeConstraintsWifiSignal(constraintSet: ConstraintSet) {
        val viewId = ivWifiSignal.id
        with(constraintSet) {
            clear(viewId)
            // The top always anchors to the parent top, so the icon spans the whole height unless
            // the bottom anchors to the guideline.
            connect(
                viewId,
                ConstraintSet.TOP,
                id,
                ConstraintSet.TOP
            )
            connect(
                viewId,
                ConstraintSet.START,
                if (wifiType == ConnectionType.SEND || radioStrength != ConnectionStrength.NONE) {
                    glVerticalStartId
                } else {
                    id
                },
                if (wifiType == ConnectionType.SEND || radioStrength != ConnectionStrength.NONE) {
                    ConstraintSet.END
                } else {
                    ConstraintSet.START
                }
            )
            // Branches are checked in order, so a present radio wins and confines the icon to the
            // middle half between the two vertical guidelines.
            if (wifiStrength != ConnectionStrength.NONE) {
                connect(
                    viewId,
                    ConstraintSet.END,
                    when {
                        radioStrength != ConnectionStrength.NONE -> glVerticalEndId
                        wifiType == ConnectionType.SEND || wifiType == ConnectionType.NONE -> id
                        wifiType == ConnectionType.RECEIVE -> glVerticalEndId
                        else -> ConstraintSet.END //fake state
                    },
                    when {
                        radioStrength != ConnectionStrength.NONE -> ConstraintSet.START
                        wifiType == ConnectionType.SEND || wifiType == ConnectionType.NONE -> ConstraintSet.END
                        wifiType == ConnectionType.RECEIVE -> ConstraintSet.START
                        else -> ConstraintSet.END //fake state
                    }
                )
            } else {
                clear(viewId, ConstraintSet.END)
            }

            // With radio present, the bottom stops at the horizontal guideline, keeping wifi in
            // the upper half.
            if (wifiStrength != ConnectionStrength.NONE) {
                connect(
                    viewId,
                    ConstraintSet.BOTTOM,
                    if (radioStrength != ConnectionStrength.NONE) glHorizontalId else id,
                    if (radioStrength != ConnectionStrength.NONE) {
                        ConstraintSet.TOP
                    } else {
                        ConstraintSet.BOTTOM
                    }
                )
            } else {
                clear(viewId, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * The receive arrow always starts at the 75% guideline and, when wifi is present, ends at the
     * parent end, filling the end quarter. Its vertical anchors follow the same rules as the wifi
     * send arrow.
     */
    private fun changeConstraintsWifiReceive(constraintSet: ConstraintSet) {
        val ivWifiReceiveId = ivWifiReceive.id
        with(constraintSet) {
            clear(ivWifiReceiveId)
            connect(
                ivWifiReceiveId,
                ConstraintSet.TOP,
                if (wifiStrength == ConnectionStrength.NONE) {
                    id
                } else {
                    if (radioStrength == ConnectionStrength.NONE) glHorizontalId else id
                },
                if (wifiStrength == ConnectionStrength.NONE) {
                    ConstraintSet.TOP
                } else {
                    if (radioStrength == ConnectionStrength.NONE) ConstraintSet.BOTTOM else ConstraintSet.TOP
                }
            )
            connect(
                ivWifiReceiveId,
                ConstraintSet.START,
                glVerticalEndId,
                ConstraintSet.END
            )
            if (wifiStrength != ConnectionStrength.NONE) {
                connect(
                    ivWifiReceiveId,
                    ConstraintSet.END,
                    id,
                    ConstraintSet.END
                )
            } else {
                clear(ivWifiReceiveId, ConstraintSet.END)
            }

            if (wifiStrength != ConnectionStrength.NONE) {
                connect(
                    ivWifiReceiveId,
                    ConstraintSet.BOTTOM,
                    if (radioStrength != ConnectionStrength.NONE) glHorizontalId else id,
                    if (radioStrength != ConnectionStrength.NONE) {
                        ConstraintSet.TOP
                    } else {
                        ConstraintSet.BOTTOM
                    }
                )
            } else {
                clear(ivWifiReceiveId, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * The radio send arrow always hangs from the horizontal guideline, so it occupies the lower
     * half. It spans from the parent start to the 25% guideline when radio is present.
     */
    private fun changeConstraintsRadioTranslate(constraintSet: ConstraintSet) {
        val viewId = ivRadioTranslate.id
        with(constraintSet) {
            clear(viewId)
            connect(
                viewId,
                ConstraintSet.TOP,
                glHorizontalId,
                ConstraintSet.BOTTOM
            )
            connect(
                viewId,
                ConstraintSet.START,
                id,
                ConstraintSet.START
            )
            if (radioStrength != ConnectionStrength.NONE) {
                connect(
                    viewId,
                    ConstraintSet.END,
                    glVerticalStartId,
                    ConstraintSet.START
                )
            } else {
                clear(viewId, ConstraintSet.END)
            }
            if (radioStrength != ConnectionStrength.NONE) {
                connect(
                    viewId,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
            } else {
                clear(viewId, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * The top goes to the parent top only when radio is present and wifi is NONE, making the icon
     * full height; otherwise it starts below the horizontal guideline.
     */
    private fun changeConstraintsRadioSignal(constraintSet: ConstraintSet) {
        val viewId = ivRadioSignal.id
        with(constraintSet) {
            clear(viewId)
            connect(
                viewId,
                ConstraintSet.TOP,
                if (radioStrength != ConnectionStrength.NONE) {
                    if (wifiStrength == ConnectionStrength.NONE) id else glHorizontalId
                } else {
                    glHorizontalId
                },
                if (radioStrength != ConnectionStrength.NONE) {
                    if (wifiStrength == ConnectionStrength.NONE) {
                        ConstraintSet.TOP
                    } else {
                        ConstraintSet.BOTTOM
                    }
                } else {
                    ConstraintSet.BOTTOM
                }
            )

            // The parent start is used only for radio alone with type RECEIVE, which gives a span
            // from the parent start to the 75% guideline. Radio alone with SEND or NONE spans from
            // the 25% guideline to the parent end.
            connect(
                viewId,
                ConstraintSet.START,
                if (radioStrength == ConnectionStrength.NONE ||
                    wifiStrength != ConnectionStrength.NONE ||
                    radioType != ConnectionType.RECEIVE
                ) {
                    glVerticalStartId
                } else {
                    id
                },
                if (radioStrength == ConnectionStrength.NONE ||
                    wifiStrength != ConnectionStrength.NONE ||
                    radioType != ConnectionType.RECEIVE
                ) {
                    ConstraintSet.END
                } else {
                    ConstraintSet.START
                }
            )
            if (radioStrength != ConnectionStrength.NONE) {
                connect(
                    viewId,
                    ConstraintSet.END,
                    when {
                        wifiStrength != ConnectionStrength.NONE -> glVerticalEndId
                        radioType == ConnectionType.SEND || radioType == ConnectionType.NONE -> id
                        else -> glVerticalEndId
                    },
                    when {
                        wifiStrength != ConnectionStrength.NONE -> ConstraintSet.START
                        radioType != ConnectionType.SEND && radioType != ConnectionType.NONE -> ConstraintSet.START
                        else -> ConstraintSet.END
                    }
                )
            } else {
                clear(viewId, ConstraintSet.END)
            }
            if (radioStrength != ConnectionStrength.NONE) {
                connect(
                    viewId,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
            } else {
                clear(viewId, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * The radio receive arrow mirrors the send arrow, but in the end quarter, from the 75%
     * guideline to the parent end, in the lower half.
     */
    private fun changeConstraintsRadioReceive(constraintSet: ConstraintSet) {
        val ivRadioReceiveId = ivRadioReceive.id
        with(constraintSet) {
            clear(ivRadioReceiveId)
            connect(
                ivRadioReceiveId,
                ConstraintSet.TOP,
                glHorizontalId,
                ConstraintSet.BOTTOM
            )
            connect(
                ivRadioReceiveId,
                ConstraintSet.START,
                glVerticalEndId,
                ConstraintSet.END
            )
            if (radioStrength != ConnectionStrength.NONE) {
                connect(
                    ivRadioReceiveId,
                    ConstraintSet.END,
                    id,
                    ConstraintSet.END
                )
            } else {
                clear(ivRadioReceiveId, ConstraintSet.END)
            }

            if (radioStrength != ConnectionStrength.NONE) {
                connect(
                    ivRadioReceiveId,
                    ConstraintSet.BOTTOM,
                    id,
                    ConstraintSet.BOTTOM
                )
            } else {
                clear(ivRadioReceiveId, ConstraintSet.BOTTOM)
            }
        }
    }

    /**
     * Each constant carries the tint for all three views of its connection. NONE also hides the
     * connection and changes the other connection's layout.
     */
    enum class ConnectionStrength(val color: Int) {
        NONE(Color.parseColor("#8a000000")),
        GOOD(Color.parseColor("#66bb6a")),
        BAD(Color.parseColor("#d0021b")),
        NOT_AVAILABLE(Color.parseColor("#b2b2b2"))
    }

    /**
     * Selects which arrow of a connection is visible; NONE hides both arrows and lets the signal
     * icon widen.
     */
    enum class ConnectionType {
        NONE,
        RECEIVE,
        SEND
    }

    /**
     * The defaults describe both connections as NOT_AVAILABLE with type NONE. Traced through
     * updateVisibility, this shows two small signal icons and no arrows.
     */
    data class State(
        val wifiStrength: ConnectionStrength = ConnectionStrength.NOT_AVAILABLE,
        val radioStrength: ConnectionStrength = ConnectionStrength.NOT_AVAILABLE,
        val wifiType: ConnectionType = ConnectionType.NONE,
        val radioType: ConnectionType = ConnectionType.NONE
    )
}
