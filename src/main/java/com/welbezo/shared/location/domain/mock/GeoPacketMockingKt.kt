@file:JvmName("GeoPacketMockingKt")

package com.welbezo.shared.location.domain.mock

// Builds a mocked geolocation packet in XML form
private fun generateMockedPacket(
    errorCode: Int,
    reason: String,
    geoLocateIn: Int,
    ipAddress: String,
    stateCode: String,
    city: String,
    lat: String,
    lon: String
) =
    "\n" + "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + "<nodes>\n" + "  <gc_transaction>e443ff1994115023</gc_transaction>\n" + "  <error_code>$errorCode</error_code>\n" + "  <error_message/>\n" + "  <sdk solution=\"Browser Plugin\" os=\"Windows\"/>\n" + "  <whitelisted>\n" + "    <device type=\"user_id\" value=\"919\"/>\n" + "  </whitelisted>\n" + "  <geolocate_in>$geoLocateIn</geolocate_in>\n" + "  <buffer_time>35</buffer_time>\n" + "  <conn_type>static</conn_type>\n" + "  <mac_address>F0:77:C3:98:32:30</mac_address>\n" + "  <device_uuid>5C53E56F-7CBAFEBC-D9BF10E7-9248F43F-15C8AE82-E8587F00</device_uuid>\n" + "  <ip ipaddress=\"$ipAddress\" proxyscore=\"0.00\" lat=\"$lat\" lon=\"$lon\" acc=\"100000\" country_code=\"GB\" country=\"United States\" region_code=\"$stateCode\" region=\"$city\" city=\"$city\" err=\"0\" secondary=\"1\"/>\n" + "  <wifi lat=\"51.60016\" lon=\"-0.39036\" acc=\"16.572\" country_code=\"GB\" country=\"United Kingdom\" region_code=\"ENG\" region=\"England\" city=\"London\" street=\"Example Way\" err=\"0\" primary=\"1\"/>\n" + "  <gsm lat=\"\" lon=\"\" acc=\"\" country_code=\"\" country=\"\" region_code=\"\" region=\"\" city=\"\" street=\"\" err=\"202\"/>\n" + "  <gps lat=\"\" lon=\"\" acc=\"\" country_code=\"\" country=\"\" region_code=\"\" region=\"\" city=\"\" street=\"\" err=\"202\"/>\n" + "  <user_id>919</user_id>\n" + "  <reason>$reason</reason>\n" + "  <user_session_id></user_session_id>\n" + "  <custom_fields>\n" + "    <custom_field id=\"atsGeoToken\"><ATS_GEO_TOKEN></custom_field>\n" + "  </custom_fields>\n" + "  <timestamp>2022-09-16T13:25:05.431Z</timestamp>\n" + "  <akey><GEO_AKEY></akey>\n" + "</nodes>\n" + "    "
