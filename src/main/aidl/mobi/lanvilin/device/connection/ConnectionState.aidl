package mobi.lanvilin.device.connection;

parcelable ConnectionState;
