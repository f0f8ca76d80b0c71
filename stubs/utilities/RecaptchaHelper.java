// Stand-in for Firebase Auth's RecaptchaEnterprise helper (renamed); only held
package utilities;

public class RecaptchaHelper {
}
