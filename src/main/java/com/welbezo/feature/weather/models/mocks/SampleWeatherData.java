/*
 * Builds one fixed WeatherLocationDetailScreenData for a location detail screen, created once at
 * class initialization and shared by every reader. A LocationDetailHeader carries the key
 * "LONDON", a title text and a temperature toggle. The body array holds one CurrentWeather item
 * followed by five ForecastWeather items. Every temperature is the literal text "50 F", matching
 * the toggle's Fahrenheit setting, so nothing here converts between units.
 */
package com.welbezo.feature.weather.models.mocks;

import com.welbezo.feature.weather.models.CurrentWeather;
import com.welbezo.feature.weather.models.ForecastWeather;
import com.welbezo.feature.weather.models.LocationDetailHeader;
import com.welbezo.feature.weather.models.TemperatureToggle;
import com.welbezo.feature.weather.models.TemperatureType;
import com.welbezo.feature.weather.models.ToggleTemperature;
import com.welbezo.feature.weather.models.WeatherLocationDetailDisplayItem;
import com.welbezo.feature.weather.models.WeatherLocationDetailScreenData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.Typography;

import kotlin.collections.A;

/**
 * Abstract and never instantiated here; it only holds the static field below.
 */
public abstract class SampleWeatherData {
  /**
   * Assigned exactly once in the static block, so every read returns the same instance.
   */
  public static final WeatherLocationDetailScreenData sampleWeather;

  static {
    // The header title is the only text item with its own settings: it sets Typography.H5 and
    // passes 4078 instead of 4094 as the trailing int. The toggle gets the label "F", false, and a
    // ToggleTemperature of "F" with TemperatureType.FAHRENHEIT. Body item ids run from "1" to "6".
    // Item "1" is the current weather, with its text and an image URL string. Items "2" to "6" are
    // forecasts labelled Sunday, Monday, Tuesday, Thursday and Friday, each showing "50 F".
    sampleWeather =
        new WeatherLocationDetailScreenData(
            new LocationDetailHeader(
                "LONDON",
                new TextItemViewData(
                    "London",
                    null,
                    null,
                    null,
                    Typography.H5,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4078,
                    null),
                new TemperatureToggle(
                    "F", false, new ToggleTemperature("F", TemperatureType.FAHRENHEIT))),
            A.l(
                new WeatherLocationDetailDisplayItem[] {
                  new CurrentWeather(
                      "1",
                      new TextItemViewData(
                          "50 F", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      "https://picsum.photos/id/25/200/300"),
                  new ForecastWeather(
                      "2",
                      new TextItemViewData(
                          "Sunday", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "50 F", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null)),
                  new ForecastWeather(
                      "3",
                      new TextItemViewData(
                          "Monday", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "50 F", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null)),
                  new ForecastWeather(
                      "4",
                      new TextItemViewData(
                          "Tuesday", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "50 F", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null)),
                  new ForecastWeather(
                      "5",
                      new TextItemViewData(
                          "Thursday", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "50 F", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null)),
                  new ForecastWeather(
                      "6",
                      new TextItemViewData(
                          "Friday", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "50 F", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null))
                }));
  }
}
