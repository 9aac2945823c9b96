package app.state

import com.welrotro.streamhub.domain.models.AppUpdateInfo

data class SaleDataState(val updateInfo: AppUpdateInfo = AppUpdateInfo())
