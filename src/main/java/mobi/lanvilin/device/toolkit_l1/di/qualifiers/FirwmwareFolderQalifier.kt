/*
 * Runtime-retained qualifier that separates injected values sharing one type.
 */
package mobi.lanvilin.device.toolkit_l1.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FirwmwareFolderQalifier
