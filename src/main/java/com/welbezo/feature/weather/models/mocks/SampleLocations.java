/*
 * Builds one fixed WeatherSearchScreenData with four search result rows. It is created once when
 * the class is first initialized and shared by every reader. Each row pairs an id with a title
 * text, a subtitle text and a click action. The click action wraps a WeatherSearchItem carrying
 * the same place name and country the row shows, so a tap carries its place details with it.
 */
package com.welbezo.feature.weather.models.mocks;

import com.welbezo.domain.weather.models.WeatherSearchItem;
import com.welbezo.feature.weather.models.SearchResultClicked;
import com.welbezo.feature.weather.models.WeatherSearchScreenData;
import com.welbezo.feature.weather.models.WeatherSearchViewDataItem;
import com.welbezo.shared.commonui.components.TextItemViewData;

import kotlin.collections.A;

/**
 * Abstract and never instantiated here; it exists only to hold the static field below.
 */
public abstract class SampleLocations {
  /**
   * Final and assigned once in the static block, so every read returns the same screen data
   * object. The rows are London, Miami, Winterfell and New York, with row ids "1" to "4" in that
   * order.
   */
  public static final WeatherSearchScreenData sampleLocations;

  static {
    // Each TextItemViewData passes only its text and the trailing int 4094, and leaves every other
    // argument null, so all titles and subtitles are built the same way. To style one row
    // differently, change that row's own arguments.
    sampleLocations =
        new WeatherSearchScreenData(
            A.l(
                new WeatherSearchViewDataItem[] {
                  new WeatherSearchViewDataItem(
                      "1",
                      new TextItemViewData(
                          "London", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "United Kingdom", null, null, null,
                          null, null, null, null, null, null, null, null, 4094, null),
                      new SearchResultClicked(
                          new WeatherSearchItem("1", "London", "United Kingdom"))),
                  new WeatherSearchViewDataItem(
                      "2",
                      new TextItemViewData(
                          "Miami", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "United States", null, null, null, null,
                          null, null, null, null, null, null, null, 4094, null),
                      new SearchResultClicked(
                          new WeatherSearchItem("1", "Miami", "United States"))),
                  new WeatherSearchViewDataItem(
                      "3",
                      new TextItemViewData(
                          "Winterfell", null, null, null, null,
                          null, null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "Westeros", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new SearchResultClicked(
                          new WeatherSearchItem("1", "Winterfell", "Westeros"))),
                  new WeatherSearchViewDataItem(
                      "4",
                      new TextItemViewData(
                          "New York", null, null, null, null, null,
                          null, null, null, null, null, null, 4094, null),
                      new TextItemViewData(
                          "United States", null, null, null, null,
                          null, null, null, null, null, null, null, 4094, null),
                      new SearchResultClicked(
                          new WeatherSearchItem(
                              "1", "New York", "United States")))
                }));
  }
}
