// Stand-in for androidx.emoji2: reads a font provider's signatures below API 28.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import emoji.SignatureSource;

public class DefaultEmojiCompatConfigHelper implements SignatureSource {
    @Override
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
