// Stand-in for Cordova 2.x's cordova.js: cordova.exec hands each call to the native bridge
// (_cordovaNative, from stubs/org/apache/cordova/DroidGap.java) and keeps its callbacks until the
// native side reports success; fail runs when the bridge throws.
var cordova = {
    callbackId: 0,
    callbacks: {},
    exec: function (success, fail, service, action, args) {
        var callbackId = service + cordova.callbackId++;
        cordova.callbacks[callbackId] = success;
        try {
            _cordovaNative.exec(service, action, callbackId, JSON.stringify(args || []));
        } catch (e) {
            delete cordova.callbacks[callbackId];
            if (fail) fail(e.message || String(e));
        }
    },
    callbackSuccess: function (callbackId) {
        var success = cordova.callbacks[callbackId];
        delete cordova.callbacks[callbackId];
        if (success) success();
    }
};
