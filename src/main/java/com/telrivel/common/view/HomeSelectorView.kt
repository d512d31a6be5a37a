/*
 * A compound layout with four selector slots, each made of a button, an image and a counter text,
 * plus an extra content image in the fourth slot. The constructor inflates the layout into this
 * view and looks up every child once, so all setters rely on init having run and on the layout
 * defining each referenced id. Screens fill in text, images, counters, backgrounds and visibility
 * through the per-slot setters. A tap on a slot's image is forwarded to that slot's button through
 * performClick, so a single listener set on the button handles both views.
 */
package com.telrivel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telrivel.common.R

/**
 * Takes the two-argument constructor that the layout inflater calls when this view is declared in
 * XML.
 */
class HomeSelectorView(context: Context, attributeSet: AttributeSet?):
    ConstraintLayout(context, attributeSet) {

    /**
     * These are lateinit because they are assigned in init after inflation; reading one before
     * that throws.
     */
    private lateinit var firstSelectorButton: Button
    private lateinit var firstSelectorImageView: ImageView
    private lateinit var firstCounterTextView: TextView

    private lateinit var secondSelectorButton: Button
    private lateinit var secondSelectorImageView: ImageView
    private lateinit var secondCounterTextView: TextView

    private lateinit var thirdSelectorButton: Button
    private lateinit var thirdSelectorImageView: ImageView
    private lateinit var thirdCounterTextView: TextView

    private lateinit var fourthSelectorButton: Button
    private lateinit var fourthSelectorImageView: ImageView
    private lateinit var fourthCounterTextView: TextView
    /**
     * The extra image exists only in the fourth slot and is filled through
     * setContentToFourthImageView.
     */
    private lateinit var ivContentFourth: ImageView

    init {
        // With a non-null root and no attach flag, the inflated children are added directly to
        // this ConstraintLayout, so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.home_screen_selector_view, this)
        firstSelectorButton = findViewById(R.id.buttonFirst)
        firstSelectorImageView = findViewById(R.id.imageViewFirst)
        firstCounterTextView = findViewById(R.id.tvCounterFirst)
        // The image tap is routed through the button, so the button's listener fires for either
        // view. Without this forwarding, an image tap would do nothing.
        firstSelectorImageView.setOnClickListener {
            firstSelectorButton.performClick()
        }

        secondSelectorButton = findViewById(R.id.buttonSecond)
        secondSelectorImageView = findViewById(R.id.imageViewSecond)
        secondCounterTextView = findViewById(R.id.tvSecondCounter)
        secondSelectorImageView.setOnClickListener {
            secondSelectorButton.performClick()
        }

        thirdSelectorButton = findViewById(R.id.buttonThird)
        thirdSelectorImageView = findViewById(R.id.imageViewThird)
        thirdCounterTextView = findViewById(R.id.tvCounterThird)
        thirdSelectorImageView.setOnClickListener {
            thirdSelectorButton.performClick()
        }

        fourthSelectorButton = findViewById(R.id.buttonFourth)
        fourthSelectorImageView = findViewById(R.id.imageViewFourth)
        fourthCounterTextView = findViewById(R.id.tvCounterFourth)
        ivContentFourth = findViewById(R.id.ivContentFourth)
        fourthSelectorImageView.setOnClickListener {
            fourthSelectorButton.performClick()
        }
    }

    /**
     * This overload takes a string resource id. An id missing from resources throws
     * Resources.NotFoundException.
     */
    fun setTextToFirstSelectorButton(text: Int) {
        firstSelectorButton.text = context.resources.getString(text)
    }

    fun setTextToFirstSelectorButton(text: String) {
        firstSelectorButton.text = text
    }

    fun setImageToFirstSelectorImageButton(image: Int) {
        firstSelectorImageView.setImageResource(image)
    }

    /**
     * The Int overload formats the count with toString, so 7 becomes "7", with no capping or
     * plural handling.
     */
    fun setValueOfCounterToFirstCounterTextView(value: Int) {
        firstCounterTextView.text = value.toString()
    }

    fun setValueOfCounterToFirstCounterTextView(value: String) {
        firstCounterTextView.text = value
    }


    /**
     * The value is expected to be View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setVisibilityOfFirstCounterTextView(visibility: Int) {
        firstCounterTextView.visibility = visibility
    }


    fun setTextToSecondSelectorButton(text: Int) {
        secondSelectorButton.text = context.resources.getString(text)
    }

    fun setTextToSecondSelectorButton(text: String) {
        secondSelectorButton.text = text
    }

    fun setImageToSecondSelectorImageButton(image: Int) {
        secondSelectorImageView.setImageResource(image)
    }

    fun setValueOfCounterToSecondCounterTextView(value: Int) {
        secondCounterTextView.text = value.toString()
    }

    fun setVisibilityOfSecondCounterTextView(visibility: Int) {
        secondCounterTextView.visibility = visibility
    }


    fun setTextToThirdSelectorButton(text: Int) {
        thirdSelectorButton.text = context.resources.getString(text)
    }

    fun setTextToThirdSelectorButton(text: String) {
        thirdSelectorButton.text = text
    }

    fun setImageToThirdSelectorImageButton(image: Int) {
        thirdSelectorImageView.setImageResource(image)
    }

    /**
     * Slot three takes its counter as a string or as a string resource id, not as a raw number.
     */
    fun setValueOfCounterToThirdCounterTextView(value: String) {
        thirdCounterTextView.text = value
    }

    fun setValueOfCounterToThirdCounterTextViewFromResources(value: Int) {
        thirdCounterTextView.text = context.getString(value)
    }


    fun setVisibilityOfThirdCounterTextView(visibility: Int) {
        thirdCounterTextView.visibility = visibility
    }

    /**
     * Replaces the counter's background with the drawable for the given resource id.
     */
    fun setBackgroundToThirdCounterTextView(background: Int) {
        thirdCounterTextView.background = ContextCompat.getDrawable(context,background)
    }

    fun setTextToFourthSelectorButton(text: Int) {
        fourthSelectorButton.text = context.resources.getString(text)
    }

    fun setTextToFourthSelectorButton(text: String) {
        fourthSelectorButton.text = text
    }

    fun setImageToFourthSelectorImageButton(image: Int) {
        fourthSelectorImageView.setImageResource(image)
    }

    fun setValueOfCounterToFourthCounterTextView(value: Int) {
        fourthCounterTextView.text = value.toString()
    }

    fun setValueOfCounterToFourthCounterTextView(value: String) {
        fourthCounterTextView.text = value
    }

    fun setVisibilityOfFourthCounterTextView(visibility: Int) {
        fourthCounterTextView.visibility = visibility
    }

    fun setBackgrountOfFourthCounterTextView(background: Int) {
        fourthCounterTextView.background = ContextCompat.getDrawable(context, background)
    }

    /**
     * Always sets the image, but replaces the background only when an id is given. Passing null
     * leaves the current background unchanged.
     */
    fun setContentToFourthImageView(image: Int, background: Int? = null) {
        ivContentFourth.setImageResource(image)
        background?.let {
            ivContentFourth.background = ContextCompat.getDrawable(context, it)
        }
    }

    /**
     * This replaces any earlier listener on the button. Because the image forwards its clicks,
     * this listener also handles image taps.
     */
    fun setOnClickListenerToFirstSelectorButton(listener: OnClickListener) {
        firstSelectorButton.setOnClickListener(listener)
    }

    fun setOnClickListenerToSecondSelectorButton(listener: OnClickListener) {
        secondSelectorButton.setOnClickListener(listener)
    }

    fun setOnClickListenerToThirdSelectorButton(listener: OnClickListener) {
        thirdSelectorButton.setOnClickListener(listener)
    }

    fun setOnClickListenerToFourthSelectorButton(listener: OnClickListener) {
        fourthSelectorButton.setOnClickListener(listener)
    }

}
