// Stand-in for androidx.emoji2: reads a font provider's signing certificates from API 28.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper {
    @Override
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
