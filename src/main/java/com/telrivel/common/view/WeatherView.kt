package com.telrivel.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.telrivel.common.databinding.WeatherViewBinding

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

    fun initWeatherView(temperature: String, humidity: String, pressure: String, @DrawableRes icon: Int,
                        pressureStatus: String, pressureColor: Drawable,
                        humidityStatus: String, humidityColor: Drawable) {
        binding.tvTemperature.text = temperature
        binding.tvHumidity.text = humidity
        binding.tvPressure.text = pressure
        binding.ivCharacterWeather.setImageResource(icon)
        binding.tvPressureStatus.text = pressureStatus
        binding.viewBodyPressure.background = pressureColor
        binding.tvHumidityStatus.text = humidityStatus
        binding.viewBodyHumidity.background = humidityColor
    }
}
