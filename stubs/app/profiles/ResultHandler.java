// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (R8-renamed).
package app.profiles;

public interface ResultHandler {
    void onDiagnosticResult();

    void onResult(int resultCode, Object data);
}
