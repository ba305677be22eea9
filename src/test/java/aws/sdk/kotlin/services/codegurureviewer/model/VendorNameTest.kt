/*
 * Checks that VendorName maps three wire strings to constants and back, and that lookup is
 * case-sensitive: "github" becomes SdkUnknown and keeps its text. It also checks that values()
 * lists just the three known constants, in order.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

import kotlin.test.Test
import kotlin.test.assertEquals

class VendorNameTest {
    @Test
    fun mapsWireStringsBothWays() {
        val known = listOf("GitHub" to VendorName.Github, "GitLab" to VendorName.Gitlab, "NativeS3" to VendorName.NativeS3)
        for ((wire, vendor) in known) {
            assertEquals(vendor, VendorName.fromValue(wire))
            assertEquals(wire, vendor.value)
        }
        assertEquals(VendorName.SdkUnknown("github"), VendorName.fromValue("github"))
        assertEquals("github", VendorName.fromValue("github").value)
        assertEquals(known.map { it.second }, VendorName.values())
    }
}
