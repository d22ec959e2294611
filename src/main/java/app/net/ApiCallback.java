/*
 * Three handlers for a request's outcome: a successful response, an error response, or a thrown
 * failure.
 */
package app.net;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiCallback<T> {
    void onSuccess(Call<T> call, Response<T> response);

    void onErrorResponse(Call<T> call, Response<T> errorResponse);

    void onFailure(Call<?> call, Throwable t);
}
