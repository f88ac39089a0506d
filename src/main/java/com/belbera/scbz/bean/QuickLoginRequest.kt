/*
 * Wraps a single access token as the body of a quick-login request.
 */
package com.belbera.scbz.bean

data class QuickLoginRequest(val access_token: String)
