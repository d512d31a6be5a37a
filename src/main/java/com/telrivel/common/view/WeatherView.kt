package com.telrivel.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telrivel.common.R
import com.telrivel.common.databinding.WeatherViewBinding
import com.telrivel.common.model.CommonWeather
import com.telrivel.common.utils.BaseUtils

/**
 * The current weather: temperature, humidity and pressure tabs with their statuses, and the
 * weather icon on top.
 */
class WeatherView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WeatherViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows or hides the weather icon above the tabs.
     */
    fun setVisibilityHeader(visibility: Int) {
        binding.ivCharacterWeather.visibility = visibility
    }

    fun setOnClickListeners(onTemperature: () -> Unit, onHumidity: () -> Unit, onPressure: () -> Unit) {
        binding.weatherTemperature.setOnClickListener { onTemperature() }
        binding.weatherHumidity.setOnClickListener { onHumidity() }
        binding.weatherPressure.setOnClickListener { onPressure() }
    }

    fun setTemperatureBackground(background: Drawable) {
        binding.weatherTemperature.background = background
    }

    fun setHumidityBackground(background: Drawable) {
        binding.weatherHumidity.background = background
    }

    fun setPressureBackground(background: Drawable) {
        binding.weatherPressure.background = background
    }

    fun initWeatherView(weather: CommonWeather) = show(weather, binding.tvTemperature, binding.tvHumidity,
            binding.tvPressure, binding.ivCharacterWeather, binding.tvPressureStatus, binding.viewBodyPressure,
            binding.tvHumidityStatus, binding.viewBodyHumidity)

    companion object {
        /**
         * Fills a weather card's views (this view's, or home's card, which has the same ones): the
         * temperature in degrees, the humidity, a fraction here, in percent (0.45 becomes 45%), the
         * pressure in mb, the weather icon, and the pressure and humidity statuses with their colours.
         */
        @JvmStatic
        fun show(weather: CommonWeather, temperature: TextView, humidity: TextView, pressure: TextView,
                 icon: ImageView, pressureStatus: TextView, pressureColor: View,
                 humidityStatus: TextView, humidityColor: View) {
            val context = temperature.context
            val percent = weather.getHumidity() * 100
            temperature.text = context.getString(R.string.degree_format, weather.getTemperature().toInt())
            humidity.text = context.getString(R.string.percent_format, percent.toInt())
            pressure.text = context.getString(R.string.pressure_format, weather.getPressure().toInt())
            icon.setImageResource(BaseUtils.getWeatherIcon(weather.getIcon()))
            pressureStatus.text = BaseUtils.getPressureFullStatus(context, weather.getPressure().toFloat())
            pressureColor.background = BaseUtils.getPressureColorRes(context, weather.getPressure().toFloat())
            humidityStatus.text = BaseUtils.getHumidityStatus(context, percent.toFloat())
            humidityColor.background = BaseUtils.getHumidityColorRes(context, percent.toFloat())
        }
    }
}
