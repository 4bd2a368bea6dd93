package com.belmenix.app.models

import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.BettingOfferSports
import com.belmenix.app.entities.domain.BettingSlipChangedResponse
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.EventsByLeague
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.BettingOfferModel
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.getErrorType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * Wraps each BelmenixService call in a Resource. Every request needs the current language's
 * cultureName. 401 and 403 become ERROR_TYPE_HTTP with the parsed error body, other failed
 * statuses become ErrorType.Default, and thrown exceptions are mapped through errorType.
 */
class BettingOfferModelImpl(
    private val service: BelmenixService,
    private val configModel: ConfigModel
) : BettingOfferModel {

    /**
     * loads the bestsellers for the current language and emits them.
     */
    override suspend fun getBestsellers(): Flow<Resource<List<Bestseller>>> {
        // Without a current language no request is sent at all. The returned flow emits a single
        // ErrorType.Default.
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            // The flow is cold, so this Error reaches a caller only once the returned flow is
            // collected.
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        // The try is an expression: each branch below ends in a Resource, and that Resource
        // becomes the value of bestsellers.
        val bestsellers = try {
            // The suspend call finishes here, before any flow exists. The language code is
            // converted with toString() and passed as the first argument, as in every request in
            // this class.
            val request = service.getBestsellers(currentLanguage.code.toString())
            if (request.isSuccessful) {
                // A 2xx response whose body is null throws at the !! operator inside this try. The
                // catch below then turns it into an Error through getErrorType, so an empty
                // success never reaches callers as Success.
                Resource.Success(request.body()!!)
            } else {
                // This logs once for every non-2xx status, before the status is split into the
                // auth and non-auth cases.
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    // The body is read into a string only in this branch. With a null errorBody,
                    // the null is handed on to getObjFromJson unchanged.
                    val errorBodyRaw = errorBody?.string()
                    // The parsed ErrorResponse goes into errorData, so auth failures carry the
                    // server's error payload next to the status.
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    // For example, status 403 gives ErrorType.Http(403) with errorCode 403, while
                    // status 401 gives ErrorType.Http(401).
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    // Any status other than 401 or 403 falls to ErrorType.Default. httpResponse
                    // still carries the code, for example 500 or 404.
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    // This branch builds the same value as the null-body branch, and the body
                    // stays unread. A 500 with a body and a 500 without one therefore both give
                    // ErrorType.Default with errorCode 500.
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            // The exceptions caught here include network failures and the null body at the !!
            // operator above. getErrorType picks the ErrorType, and the exception message is kept
            // only for the debug log further down.
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        // The request has already completed at this point. Collecting the returned flow more than
        // once replays the same stored outcome and never sends the request again.
        return when (bestsellers) {
            // the call was successful. emit the data
            is Resource.Success -> {
                // data was set from a non-null body at the !! above, so this second !! cannot fail
                // for a Success built in this method.
                flow {
                    emit(Resource.Success(
                        bestsellers
                            .data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                // Only Errors from the catch branch were given an errorMessage. Status-code
                // failures reach this line without one passed in.
                Timber.d("${bestsellers.errorMessage}")
                flow {
                    // Only errorType is forwarded. errorCode and errorData are dropped, so a
                    // collector can tell 401 from 403 only through the code inside ErrorType.Http.
                    emit(Resource.Error(bestsellers.errorType))
                }
            }
        }
    }

    /**
     * Follows the getBestsellers pipeline exactly, but for a single BettingSlipOutcomes object
     * fetched for the current language.
     */
    override suspend fun getBettingSlipOutcomes(): Flow<Resource<BettingSlipOutcomes>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        val bettingSlipOutcomes = try {
            // Apart from the language code, this request carries no other argument, so the
            // outcomes returned depend on the server side and the language alone.
            val request = service.getBettingSlipOutcomes(currentLanguage.code.toString())
            if (request.isSuccessful) {
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    // The error body is read into a string only for 401 and 403, so the content of
                    // other error bodies is never inspected.
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    // This branch is identical to the one above, so whether an error body exists
                    // changes nothing for statuses other than 401 and 403.
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            // Failures thrown during the call or at the !! on a null body end here as an Error
            // with the exception message attached.
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        return when (bettingSlipOutcomes) {
            // the call was successful. emit the data
            is Resource.Success -> {
                // Like every read method, the flow emits exactly one value and then completes.
                flow {
                    emit(Resource.Success(
                        bettingSlipOutcomes
                            .data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                Timber.d("${bettingSlipOutcomes.errorMessage}")
                flow {
                    // Only errorType is forwarded, so the parsed ErrorResponse from a 401 or 403
                    // does not reach the collector.
                    emit(Resource.Error(bettingSlipOutcomes.errorType))
                }
            }
        }
    }

    /**
     * Unlike the read methods, this returns the Resource itself rather than a flow. The caller
     * gets the result as soon as the suspend call returns.
     */
    override suspend fun addBet(bet: Bet): Resource<BettingSlipChangedResponse> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            // With no current language, no request is sent and the caller gets a plain Default
            // error.
            return Resource.Error(ErrorType.Default)
        } else {
            val addResponse = try {
                // The Bet is passed unchanged with the language code. Any validation of it is left
                // to the service.
                val request = service.addBet(currentLanguage.code.toString(), bet)
                if (request.isSuccessful) {
                    Resource.Success(request.body()!!)
                } else {
                    Timber.e("Api request failed: errorCode ${request.code()}")
                    val errorBody = request.errorBody()
                    val errorCode = request.code()
                    // unauthorized or forbidden
                    if (errorCode == 401
                        || errorCode == 403
                    ) {
                        val errorBodyRaw = errorBody?.string()
                        val errorBodyObj =
                            Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                        Resource.Error(
                            ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = errorBodyObj
                        )
                    } else if (errorBody == null) {
                        Resource.Error(
                            ErrorType.Default,
                            errorCode = errorCode
                        )
                    } else {
                        Resource.Error(
                            ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            } catch (f: Exception) {
                // Rethrowing CancellationException lets coroutine cancellation reach the caller
                // instead of being reported as an Error Resource.
                if (f is CancellationException) throw f
                Resource.Error(getErrorType(f), errorMessage = f.message)
            }
            // The when is exhaustive over the two Resource cases, so each outcome of the try maps
            // to exactly one return.
            return when (addResponse) {
                is Resource.Success -> {
                    Resource.Success(addResponse.data.toDomain())
                }
                is Resource.Error -> {
                    // The Error is returned as built, so errorCode, errorData and errorMessage all
                    // reach the caller here, unlike in the flow-based methods.
                    addResponse
                }
            }
        }
    }

    override suspend fun removeBet(betRemove: BetRemove): Resource<BettingSlipChangedResponse> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return Resource.Error(ErrorType.Default)
        } else {
            val removeResponse = try {
                // The BetRemove and the language code are the only inputs to the service call.
                val request = service.removeBet(currentLanguage.code.toString(), betRemove)
                if (request.isSuccessful) {
                    Resource.Success(request.body()!!)
                } else {
                    Timber.e("Api request failed: errorCode ${request.code()}")
                    val errorBody = request.errorBody()
                    val errorCode = request.code()
                    // unauthorized or forbidden
                    if (errorCode == 401
                        || errorCode == 403
                    ) {
                        val errorBodyRaw = errorBody?.string()
                        val errorBodyObj =
                            Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                        Resource.Error(
                            ErrorType.Http(errorCode),
                            errorCode = errorCode,
                            errorData = errorBodyObj
                        )
                    } else if (errorBody == null) {
                        Resource.Error(
                            ErrorType.Default,
                            errorCode = errorCode
                        )
                    } else {
                        Resource.Error(
                            ErrorType.Default,
                            errorCode = errorCode
                        )
                    }
                }
            } catch (f: Exception) {
                // Any Exception from the call or from the !! on a null body becomes an Error, with
                // the message kept.
                Resource.Error(getErrorType(f), errorMessage = f.message)
            }
            return when (removeResponse) {
                is Resource.Success -> {
                    // This is the same conversion that addBet uses, so adding and removing a bet
                    // give callers the same domain type.
                    Resource.Success(removeResponse.data.toDomain())
                }
                is Resource.Error -> {
                    // The Error keeps every field it was built with, including errorData parsed on
                    // 401 or 403.
                    removeResponse
                }
            }
        }
    }

    /**
     * Besides the sports data, this method reports a product-changed flag taken from a response
     * header.
     */
    override suspend fun getBettingOfferSports(): Flow<Resource<BettingOfferSports>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        // The flag is declared outside the try so that it is still in scope when the result is
        // emitted. It stays false if the service call throws before the header is read.
        var showProductChanged = false
        val bettingOfferSports = try {
            val request = service.getBettingOfferSports(currentLanguage.code.toString())

            // the server flags a changed product with the header value "1"
            val showHeaderValue = request.headers().get("X-IW-ShowProductChanged")
            // Only the exact string "1" sets the flag. For example, "1" gives true, while "0",
            // "true" or a missing header (get returns null) give false.
            showProductChanged = showHeaderValue == "1"

            // The header was read before this status check, so the flag is set on failed responses
            // too. Only the Success branch passes it on.
            if (request.isSuccessful) {
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        return when (bettingOfferSports) {
            // the call was successful. emit the data
            is Resource.Success -> {
                flow {
                    // The flag is passed as the second argument of Resource.Success, next to the
                    // sports body.
                    emit(Resource.Success(
                        bettingOfferSports.data!!,
                        showProductChanged
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                // This logs the exception message only for failures caught by the catch branch.
                Timber.d("${bettingOfferSports.errorMessage}")
                flow {
                    // The emitted Error drops the flag together with errorCode and errorData.
                    emit(Resource.Error(bettingOfferSports.errorType))
                }
            }
        }
    }

    /**
     * Same pipeline as getBestsellers, yielding today's games for the current language.
     */
    override suspend fun getGamesToday(): Flow<Resource<GamesToday>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        val games = try {
            // No sport or league filter is given, in contrast to getGamesTodayBySport below.
            val request = service.getGamesToday(currentLanguage.code.toString())
            if (request.isSuccessful) {
                // A null body on a 2xx throws at the !! operator and is turned into an error by
                // the catch below.
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            // getErrorType decides the ErrorType from the exception alone; the message is kept
            // only for the log.
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        return when (games) {
            // the call was successful. emit the data
            is Resource.Success -> {
                // The stored body is replayed to each collector without another request.
                flow {
                    emit(Resource.Success(
                        games.data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                Timber.d("${games.errorMessage}")
                flow {
                    emit(Resource.Error(games.errorType))
                }
            }
        }
    }

    /**
     * The same as getGamesToday, except that the id is sent along so the server can narrow the
     * games.
     */
    override suspend fun getGamesTodayBySport(id: Int): Flow<Resource<GamesToday>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        val games = try {
            // The id is forwarded unchecked, so zero or negative values go to the server as they
            // are.
            val request = service.getGamesTodayBySport(currentLanguage.code.toString(), id)
            if (request.isSuccessful) {
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        return when (games) {
            // the call was successful. emit the data
            is Resource.Success -> {
                flow {
                    emit(Resource.Success(
                        games.data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                Timber.d("${games.errorMessage}")
                flow {
                    // The collector receives the ErrorType alone, as in the other read methods.
                    emit(Resource.Error(games.errorType))
                }
            }
        }
    }

    /**
     * Returns the same List<Bestseller> type as getBestsellers but from a different service call,
     * so callers can render both lists with the same model.
     */
    override suspend fun getLastMinuteGames(): Flow<Resource<List<Bestseller>>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        val bestsellers = try {
            // Only the language code is sent, so the list returned depends on the server and the
            // current language.
            val request = service.getLastMinuteGames(currentLanguage.code.toString())
            if (request.isSuccessful) {
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        return when (bestsellers) {
            // the call was successful. emit the data
            is Resource.Success -> {
                flow {
                    emit(Resource.Success(
                        bestsellers
                            .data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                Timber.d("${bestsellers.errorMessage}")
                flow {
                    emit(Resource.Error(bestsellers.errorType))
                }
            }
        }
    }

    /**
     * Fetches the BettingOfferLeague data for one sportId, with the same error handling as the
     * other read methods.
     */
    override suspend fun getLeagues(sportId: Int): Flow<Resource<BettingOfferLeague>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        val leagues = try {
            // sportId is passed after the language code and is not validated here.
            val request = service.getLeagues(
                currentLanguage.code.toString(),
                sportId
            )
            if (request.isSuccessful) {
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        return when (leagues) {
            // the call was successful. emit the data
            is Resource.Success -> {
                flow {
                    emit(Resource.Success(
                        leagues.data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                Timber.d("${leagues.errorMessage}")
                flow {
                    emit(Resource.Error(leagues.errorType))
                }
            }
        }
    }

    /**
     * Loads the EventsByLeague for one leagueId, using the same flow-replay pattern as the other
     * read methods.
     */
    override suspend fun getLeagueGames(leagueId: Int): Flow<Resource<EventsByLeague>> {
        val currentLanguage = configModel.currentLanguage
        if (currentLanguage == null) {
            return flow {
                emit(Resource.Error(ErrorType.Default))
            }
        }

        val leagues = try {
            // The request goes to service.getLeagueEvents, and leagueId is forwarded after the
            // language code.
            val request = service.getLeagueEvents(
                currentLanguage.code.toString(),
                leagueId
            )
            if (request.isSuccessful) {
                Resource.Success(request.body()!!)
            } else {
                Timber.e("Api request failed: errorCode ${request.code()}")
                val errorBody = request.errorBody()
                val errorCode = request.code()
                // unauthorized or forbidden
                if (errorCode == 401
                    || errorCode == 403
                ) {
                    val errorBodyRaw = errorBody?.string()
                    val errorBodyObj = Utils.getObjFromJson(ErrorResponse::class.java, errorBodyRaw)
                    Resource.Error(
                        ErrorType.Http(errorCode),
                        errorCode = errorCode,
                        errorData = errorBodyObj
                    )
                } else if (errorBody == null) {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                } else {
                    Resource.Error(
                        ErrorType.Default,
                        errorCode = errorCode
                    )
                }
            }
        } catch (f: Exception) {
            Resource.Error(getErrorType(f), errorMessage = f.message)
        }

        // Whether this is Success or Error is fixed before the flow is created, so the flow only
        // emits the stored result.
        return when (leagues) {
            // the call was successful. emit the data
            is Resource.Success -> {
                flow {
                    emit(Resource.Success(
                        leagues.data!!
                    ))
                }
            }

            // there was an error at the api call.
            // log the raw error body and emit the error.
            is Resource.Error -> {
                Timber.d("${leagues.errorMessage}")
                flow {
                    // As elsewhere, only errorType is emitted, so auth error details are not
                    // visible to collectors of this flow.
                    emit(Resource.Error(leagues.errorType))
                }
            }
        }
    }
}
