/*
 * Backs a password change form made of three password fields bound two-way through public
 * MutableLiveData, a birthday chosen through a date picker, and one error LiveData per field.
 * inputValid recomputes whenever any of the four inputs changes and reports whether the form may
 * be sent. submitPasswordChange reads the same inputs and calls the profile model in
 * viewModelScope. It turns the result into either a success snackbar with cleared errors or
 * per-field and snackbar errors. The birthday is kept as a DateTime, shown as a formatted string,
 * and parsed back from that string on submit.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.DatePickerConfiguration
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.models.interfaces.ProfileModel
import com.belmenix.app.utils.CombinedLiveData
import com.belmenix.app.utils.InputValidationUtils
import com.belmenix.app.utils.ValidationErrorType
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

class PasswordChangeViewModel(
  private val profileModel: ProfileModel
) : BaseViewModel() {

  private val _errorBirthday = MutableLiveData<String?>()
  private val _errorPassword = MutableLiveData<String?>()
  private val _errorNewPassword = MutableLiveData<String?>()
  private val _errorNewPasswordConfirmation = MutableLiveData<String?>()

  val errorBirthDay: LiveData<String?>
    get() {
      return _errorBirthday
    }

  val errorPassword: LiveData<String?>
    get() {
      return _errorPassword
    }

  val errorPasswordNew: LiveData<String?>
    get() {
      return _errorNewPassword
    }

  val errorPasswordNewConfirmation: LiveData<String?>
    get() {
      return _errorNewPasswordConfirmation
    }


  /**
   * Starts at the current moment, so the form always holds some birthday; the date picker is the
   * only place in this class that changes it.
   */
  private val _birthday = MutableLiveData<DateTime>(DateTime.now())
  val birthday: LiveData<String> = _birthday.map {
    it.toString("dd.MM.yyyy")
  }


  val password = MutableLiveData<String?>("")
  val newPassword = MutableLiveData<String?>("")
  val newPasswordConfirmation = MutableLiveData<String?>("")

  /**
   * The list seeds the combined values before any source emits, in the same order as the sources:
   * birthday, old, new, confirmation.
   */
  val inputValid: LiveData<Boolean> = CombinedLiveData(
    listOf(DateTime.now(), "", "", ""),
    _birthday,
    password,
    newPassword,
    newPasswordConfirmation
  ) { data ->
    Timber.d("data: $data")
    // A null field or an entry of another type makes a cast throw, which the catch turns into
    // false rather than failing the observer.
    try {
      val birthday = data[0] as DateTime
      val oldPassword = (data[1] as String).trim()
      val newPassword = (data[2] as String).trim()
      val newPasswordConfirmation = (data[3] as String).trim()

      // The birthday is cast but not checked here. Example: new "secret12 " and confirmation
      // "secret12" compare equal after trimming, provided each passes the password rule.
      isValidPassword(oldPassword) && isValidPassword(newPassword) && isValidPassword(
        newPasswordConfirmation
      ) && (newPassword == newPasswordConfirmation)
    } catch (e: Exception) {
      false
    }
  }

  fun showDatePicker() {
    performFrameWorkInteraction {
      // Caps the picker at today and preselects the current birthday; a pick updates _birthday,
      // which refreshes both the displayed string and inputValid.
      it.openDatePicker(DatePickerConfiguration().apply {
        this.dateSelectedAction = { selectedDate ->
          _birthday.value = selectedDate
        }
        this.maxDate = DateTime.now()
        this.selectedDate = _birthday.value
      })
    }
  }

  fun submitPasswordChange() {
    try {
      val password = password.value?.trim()
      val newPassword = newPassword.value?.trim()
      val newPasswordConfirmation = newPasswordConfirmation.value?.trim()
      // Rebuilds a DateTime from the displayed string, so the time of day from DateTime.now() is
      // not carried into the request; a parse failure lands in the IllegalArgumentException catch
      // below and nothing is sent.
      val birthday =
        DateTime.parse(birthday.value, DateTimeFormat.forPattern("dd.MM.YYYY"))

      // Blank or missing passwords end the call here, with no error set and no request made.
      if ((!password.isNullOrBlank() && !newPassword.isNullOrBlank() && !newPasswordConfirmation.isNullOrBlank())) {
        viewModelScope.launch {
          val result = profileModel.changePassword(
            birthday,
            password,
            newPassword,
            newPasswordConfirmation
          )

          Timber.d("Result: $result")

          if (result is Resource.Success) {
            // The errors of an earlier submit no longer apply.
            _errorBirthday.value = null
            _errorPassword.value = null
            _errorNewPassword.value = null
            _errorNewPasswordConfirmation.value = null
            performFrameWorkInteraction {
              it.showSnackbar(SnackbarConfiguration().apply {
                backgroundColorResId = R.color.green
                textColorResId = R.color.white
                message = RuntimeString.create(result.data)
              })
            }
          } else if (result is Resource.Error) {
            // Input validation errors send each key's message to the matching field; other errors
            // show a generic snackbar.
            if (result.errorType is ErrorType.InputValidation) {
              // Field errors whose key is absent from this map keep their earlier message, since
              // only a success clears them.
              for (key in result.errorType.errorMessageMap.keys) {
                Timber.d("Handling key: $key")
                val localizedErrorString = result.errorType.errorMessageMap[key]

                when (key) {
                  ValidationErrorType.PASSWORD -> {
                    _errorPassword.value = localizedErrorString
                  }
                  ValidationErrorType.NEW_PASSWORD -> {
                    _errorNewPassword.value = localizedErrorString
                  }
                  ValidationErrorType.NEW_PASSWORD_CONFIRM -> {
                    _errorNewPasswordConfirmation.value = localizedErrorString
                  }
                  ValidationErrorType.DOB_CHECK_DAY,
                  ValidationErrorType.DOB_CHECK_MONTH,
                  ValidationErrorType.DOB_CHECK_YEAR -> _errorBirthday.value = localizedErrorString
                  else -> {
                    // Every unrecognised key shows its own snackbar, falling back to the generic
                    // message when the map holds null for it.
                    performFrameWorkInteraction {
                      if (localizedErrorString != null) {
                        it.showErrorSnackbar(localizedErrorString)
                      } else {
                        it.showErrorSnackbar(R.string.general_error_label_desc)
                      }
                    }

                    Timber.w("Invalid error type: $key")
                  }
                }
              }
            } else {
              // Non-validation errors only show the generic snackbar and leave the field errors as
              // they were.
              performFrameWorkInteraction {
                it.showErrorSnackbar(R.string.general_error_label_desc)
              }
            }
          }
        }
      }
    } catch (e: IllegalArgumentException) {
      Timber.w("Failed parsing birthDay - skip submission - should be prevented by upfront validation")
    }
  }

  private fun isValidPassword(password: String): Boolean {
    return InputValidationUtils.isPasswordValid(password)
  }
}
