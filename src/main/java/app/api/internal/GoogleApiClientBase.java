/*
 * Non-final subclass of ApiBase that adds no members, so it serves as a base type.
 */
package app.api.internal;

import api.ApiBase;

public class GoogleApiClientBase extends ApiBase {
}
