package app.common.network.response.base;

/**
 * Base of the network response types.
 */
public class BaseResponse {
}
