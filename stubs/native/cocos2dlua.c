/*
 * Stand-in for the game's native library (libcocos2dlua.so), which the cocos2d-x engine
 * stand-in loads by the manifest's android.app.lib_name. It holds only the two natives that
 * cc.teldevex.main.AppActivity declares and keeps the last package name handed to it.
 */
#include <jni.h>
#include <string.h>

static char package_name[256];

static void keep_name(JNIEnv *env, jstring name) {
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    strncpy(package_name, chars, sizeof(package_name) - 1);
    (*env)->ReleaseStringUTFChars(env, name, chars);
}

JNIEXPORT void JNICALL Java_cc_teldevex_main_AppActivity_getName(JNIEnv *env, jclass cls, jstring name) {
    keep_name(env, name);
}

JNIEXPORT void JNICALL Java_cc_teldevex_main_AppActivity_setPackageName(JNIEnv *env, jclass cls, jstring name) {
    keep_name(env, name);
}
