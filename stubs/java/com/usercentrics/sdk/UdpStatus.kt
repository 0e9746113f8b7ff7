// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the status that a successful ServiceResult carries; nothing reads its content.
package com.usercentrics.sdk

class UdpStatus
