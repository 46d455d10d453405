/*
 * Stand-in for the native game library (libgoldminer.so), which is not part of this project.
 * It implements only the natives that the Java side declares: a small config table, the purchase
 * answer and the back key (neither taken), and a view that draws nothing. What it is told it logs
 * through android.util.Log (tag "goldminer"). Its RSA key pair was generated for this stand-in.
 */
#include <jni.h>
#include <stdio.h>

static const char *config[] = {
	"2088000000000000", /* 0 partner */
	"seller@example.com", /* 1 seller */
	"MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgEAAoGBANh2QvZF3EDyiHoH803tMtjJgybdE6AinhkzpiRxXADEAb0Fd/aMsG3LN28icQF3lGUku1PATnYFFDOsKCZMOlxMb2GcMW4Tey7qbKcvo3yLJFeM5o/blnxKtCCVjPI7IY5dto/Hwc3oAwJG5xG135oZOK7fVGT7ImLbPhy7D2lJAgMBAAECgYAN3ZVwfQ0cw+xmFLhLF5SYOmBCTwsAyPbjmmFcGD7Sdbu+xejnTB/JCKlmXwhqFaTVzcKKHNlpye1/WdnAikV6odVzuNNy0jNTG6pky4BLqp1kH8USlioOI52ABMqNteTUOk/Qin8rICwJJTOlSenuGSZf03EtK+SbsAfEfJD8mQJBAP1cANGaH9SUt+OJwGJLrQJMPnMvPlTl+cCtpNWKPjBfsqL+Fpn7fYJKbbjvVJJRR1+XGODqqxwIAyxwHkOEiNMCQQDat8+jfdZBc9yu+0QcL7xUs5YKpEVBIaxFQqImi+GBwpUqUGMVpMwbnmZgjKAje0vUT+7qeM/hrXyMkPsnUrPzAkEA8x1gr8CMQKnAVvftAqWJS4Yr+s1fq4nOgYRegoYYLMT3no3g1DtN8UNITEhjx890hJZxygmEze4mVXL0p2c6/wJBAKCeW920i6OFcosN+va4F5YcTBOEj1dFYz15sZqdHv4r518rqZg7bajaqlQ88V0dLpK8ILgQAJm6zbxsvAQkuAECQQD307EoYiJdzDESckX5qSEifGx28/M3KYsJvcRcye9rjKVwAmMEhFrv+2RALg/6q/n+YhVG9a5C1OWE8zdfZH52", /* 2 private key */
	"MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDYdkL2RdxA8oh6B/NN7TLYyYMm3ROgIp4ZM6YkcVwAxAG9BXf2jLBtyzdvInEBd5RlJLtTwE52BRQzrCgmTDpcTG9hnDFuE3su6mynL6N8iyRXjOaP25Z8SrQglYzyOyGOXbaPx8HN6AMCRucRtd+aGTiu31Rk+yJi2z4cuw9pSQIDAQAB", /* 3 public key */
	"", /* 4 */
	"http://localhost/alipay/notify", /* 5 notify url */
	"", /* 6 */
	"success", /* 7 purchase succeeded */
	"failure", /* 8 purchase failed */
	"9000", /* 9 Alipay's success code */
};

static void logi(JNIEnv *env, const char *msg) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i",
			"(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "goldminer"),
			(*env)->NewStringUTF(env, msg));
}

JNIEXPORT jstring JNICALL Java_com_welsatec_util_GameHelper_getConfig(JNIEnv *env, jclass c,
		jint key) {
	int known = key >= 0 && key < (int) (sizeof(config) / sizeof(config[0]));
	return (*env)->NewStringUTF(env, known ? config[key] : "");
}

JNIEXPORT void JNICALL Java_com_welsatec_util_GameHelper_onIapResult(JNIEnv *env, jclass c,
		jint iap, jstring status) {
	char msg[128];
	const char *s = (*env)->GetStringUTFChars(env, status, NULL);
	snprintf(msg, sizeof(msg), "iap %d: %s", iap, s);
	(*env)->ReleaseStringUTFChars(env, status, s);
	logi(env, msg);
}

JNIEXPORT jboolean JNICALL Java_com_welsatec_util_GameHelper_handleEvent(JNIEnv *env, jclass c,
		jint event) {
	char msg[64];
	snprintf(msg, sizeof(msg), "event %d not taken", event);
	logi(env, msg);
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_welsatec_util_GameView_nativeInit(JNIEnv *env, jclass c,
		jint width, jint height, jint rotation) {
	char msg[64];
	snprintf(msg, sizeof(msg), "start %dx%d rotation %d", width, height, rotation);
	logi(env, msg);
}

JNIEXPORT void JNICALL Java_com_welsatec_util_GameView_nativeRender(JNIEnv *env, jclass c) {
}

JNIEXPORT void JNICALL Java_com_welsatec_util_GameView_nativeTouch(JNIEnv *env, jclass c,
		jint action, jfloat x, jfloat y) {
}
