/*
 * Stand-in for the app's missing native library libnative-lib.so: the two endpoints it gives,
 * AppUtils.baseUrl() + "videos" (short video list) and AppUtils.baseUrl() + "sms" (SMS texts).
 */
#include <jni.h>
#include <stdio.h>

/* Returns com.bravifen.videostatus.shortvideo.Utils.AppUtils.baseUrl() + path, or NULL with the Java exception pending. */
static jstring endpoint(JNIEnv *env, const char *path) {
    jclass appUtils = (*env)->FindClass(env, "com/bravifen/videostatus/shortvideo/Utils/AppUtils");
    if (appUtils == NULL) return NULL;
    jmethodID baseUrl = (*env)->GetStaticMethodID(env, appUtils, "baseUrl", "()Ljava/lang/String;");
    if (baseUrl == NULL) return NULL;
    jstring base = (jstring) (*env)->CallStaticObjectMethod(env, appUtils, baseUrl);
    if (base == NULL) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, base, NULL);
    if (chars == NULL) return NULL;
    char url[2048];
    snprintf(url, sizeof url, "%s%s", chars, path);
    (*env)->ReleaseStringUTFChars(env, base, chars);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_bravifen_videostatus_shortvideo_Activity_ActivityVideoShortList_VideoList(JNIEnv *env, jobject thiz) {
    return endpoint(env, "videos");
}

JNIEXPORT jstring JNICALL
Java_com_bravifen_videostatus_shortvideo_Activity_ActivitySMS_SMS(JNIEnv *env, jobject thiz) {
    return endpoint(env, "sms");
}
