package earn.money.watch.earn.cric.tap.ConstantClass

import android.app.Application
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.ProjectIdHolder

class AppClass : Application() {

    override fun onCreate() {
        super.onCreate()

        // The SDK starts once per process, before any activity or receiver runs, with the id
        // ProjectIdHolder.projectId.
        StartAppSDK.init(this, ProjectIdHolder.projectId,true)
    }
}
