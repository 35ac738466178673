package mobi.lanvilin.device.toolkit_l1.common

/**
 * Base class used as an abstraction of repositories.
 */
open class BaseRepository {
}
