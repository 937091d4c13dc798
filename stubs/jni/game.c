/*
 * Stand-in for the native game (libcocos2dcpp.so), which is not rebuilt here: it implements the
 * Game natives that the Java side calls, prints each call to stderr and hands it to
 * org.cocos2dx.lib.GameRecorder.
 */
#include <jni.h>
#include <stdio.h>

static void tell(JNIEnv *env, const char *call, const char *arg) {
    char line[256];
    snprintf(line, sizeof line, "%s(%s)", call, arg);
    fprintf(stderr, "native game: %s\n", line);
    jclass recorder = (*env)->FindClass(env, "org/cocos2dx/lib/GameRecorder");
    jmethodID record = (*env)->GetStaticMethodID(env, recorder, "record", "(Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, recorder, record, (*env)->NewStringUTF(env, line));
}

static void tell_int(JNIEnv *env, const char *call, jint value) {
    char arg[16];
    snprintf(arg, sizeof arg, "%d", (int) value);
    tell(env, call, arg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoWatched(JNIEnv *env, jclass cls, jstring platform) {
    const char *text = (*env)->GetStringUTFChars(env, platform, NULL);
    tell(env, "sendVideoWatched", text);
    (*env)->ReleaseStringUTFChars(env, platform, text);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendVideoStatus(JNIEnv *env, jclass cls, jint status) {
    tell_int(env, "sendVideoStatus", status);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_sendOfferwallStatus(JNIEnv *env, jclass cls, jint status) {
    tell_int(env, "sendOfferwallStatus", status);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyItemBought(JNIEnv *env, jclass cls, jint item) {
    tell_int(env, "notifyItemBought", item);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Game_notifyOfferwallCoinsGot(JNIEnv *env, jclass cls, jint coins) {
    tell_int(env, "notifyOfferwallCoinsGot", coins);
}
