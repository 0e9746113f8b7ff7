package com.appmattus.certificatetransparency.internal.utils.asn1.header

/**
 * Holds a length of an ASN.1 block header
 *
 * @param length length of the header
 * @param offset offset in the input array where the header started
 */
internal data class ASN1HeaderLength(
    val length: Int,
    val offset: Int
)
