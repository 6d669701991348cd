package app.launcher

import android.location.Address

/** A geocoded address as a place name: its locality and country, or else its first line. */
fun formatAddress(address: Address): String? =
    listOfNotNull(address.locality, address.countryName).joinToString(", ")
        .ifEmpty { address.getAddressLine(0) }
